/*
 * Declares four abstract methods without defaults, so implementers must supply each one.
 */
package app.ui;

public interface Scrollable {
    void scrollTo(int position);
    boolean isScrollable();
    void reset();
    boolean isAtEnd();
}
