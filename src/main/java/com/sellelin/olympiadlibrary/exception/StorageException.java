package com.sellelin.olympiadlibrary.exception;

/**
 * The name the push and check-in code catches. HttpApiClient throws the subclass
 * exceptions.StorageException, so these catch blocks match what it throws.
 */
public class StorageException extends com.sellelin.olympiadlibrary.errors.StorageException {

}
