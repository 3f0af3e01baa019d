/*
 * Two constants that ErrorPolicyProvider implementations return from getPolicy and
 * getFallbackPolicy.
 */
package app.storage;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover,
}
