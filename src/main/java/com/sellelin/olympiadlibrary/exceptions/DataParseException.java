package com.sellelin.olympiadlibrary.exceptions;

/**
 * Thrown by HttpApiClient. Being also an exception.DataParseException and an
 * errors.DataParseException, it is caught under every import spelling the project uses.
 */
public class DataParseException extends com.sellelin.olympiadlibrary.exception.DataParseException {

}
