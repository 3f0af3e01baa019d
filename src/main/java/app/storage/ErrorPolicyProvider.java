/*
 * Contract supplying a main and a fallback ErrorPolicy, plus a flush hook.
 */
package app.storage;

public interface ErrorPolicyProvider {
    ErrorPolicy getFallbackPolicy();

    void flush();

    ErrorPolicy getPolicy();
}
