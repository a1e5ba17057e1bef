/*
 * A ViewParent that takes part in nested scrolling.
 */
package nestedscroll;

public interface NestedScrollingParent {
}
