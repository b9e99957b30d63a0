/*
 * Unchecked exception with no members, used to signal that no internet connection is available.
 */
package nz.co.zentebex.zentebex.exception;

public class NoInternetException extends RuntimeException {
}
