package com.sellelin.olympiadlibrary.exception;

/**
 * The name the push and check-in code catches. HttpApiClient throws the subclass
 * exceptions.DataParseException, so these catch blocks match what it throws.
 */
public class DataParseException extends com.sellelin.olympiadlibrary.errors.DataParseException {

}
