/*
 * The share state of a Custom Tabs launch, held by the launching helper.
 */
package params;

public final class ShareState {
}
