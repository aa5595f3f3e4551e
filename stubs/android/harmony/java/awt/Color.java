// Stand-in for droidText's harmony.java.awt.Color, which no registry here serves: on this JVM the colour
// that iText's PdfPCell.setBackgroundColor takes is java.awt.Color itself.
package harmony.java.awt;

public class Color extends java.awt.Color {
    public static final Color LIGHT_GRAY = new Color(192, 192, 192);

    public Color(int r, int g, int b) {
        super(r, g, b);
    }
}
