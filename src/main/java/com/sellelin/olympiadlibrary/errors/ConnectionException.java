/*
 * Unchecked exception with only the default constructor, so it carries no message.
 */
package com.sellelin.olympiadlibrary.errors;

public class ConnectionException extends RuntimeException {

}
