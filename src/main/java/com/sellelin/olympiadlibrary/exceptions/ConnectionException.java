package com.sellelin.olympiadlibrary.exceptions;

/**
 * Thrown by HttpApiClient. Being also an exception.ConnectionException and an
 * errors.ConnectionException, it is caught under every import spelling the project uses.
 */
public class ConnectionException extends com.sellelin.olympiadlibrary.exception.ConnectionException {

}
