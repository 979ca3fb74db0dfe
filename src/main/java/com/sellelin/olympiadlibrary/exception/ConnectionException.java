package com.sellelin.olympiadlibrary.exception;

/**
 * The name the push and check-in code catches. HttpApiClient throws the subclass
 * exceptions.ConnectionException, so these catch blocks match what it throws.
 */
public class ConnectionException extends com.sellelin.olympiadlibrary.errors.ConnectionException {

}
