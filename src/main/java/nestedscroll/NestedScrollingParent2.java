/*
 * A nested-scrolling parent that also reports how much of a nested scroll it consumed.
 */
package nestedscroll;

public interface NestedScrollingParent2 extends NestedScrollingParent {
}
