package com.sellelin.olympiadlibrary.exceptions;

/**
 * Thrown by HttpApiClient. Being also an exception.StorageException and an
 * errors.StorageException, it is caught under every import spelling the project uses.
 */
public class StorageException extends com.sellelin.olympiadlibrary.exception.StorageException {

}
