/*
 * An immutable request carrying only an integer style, fixed at construction.
 */
package unnamed;

public class AdRequest {
    private final int style;

    public AdRequest(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
