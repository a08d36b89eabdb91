/*
 * Reads one stroke object of a Lottie animation's JSON into a ShapeStroke. Keys are matched
 * against a fixed list and handed to the animatable value parsers, unknown keys are skipped, and
 * the dash array is split into an offset and the dash values. The caller must already have entered
 * the JSON object, since parse reads keys until hasNext is false and never opens or closes the
 * object itself.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeStrokeParser {

    /**
     * selectName returns the position of the matched key in this list: 0 is the name, 1 color, 2
     * width, 3 opacity, 4 cap, 5 join, 6 miter limit, 7 hidden and 8 the dash array.
     */
    private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

    private ShapeStrokeParser() {
    }

    public static ShapeStroke parse(
            JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        AnimatableColorValue color = null;
        AnimatableFloatValue width = null;
        AnimatableIntegerValue opacity = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;
        boolean hidden = false;

        // Never null; it stays empty when the JSON has no dash array.
        List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
        AnimatableFloatValue offsetValue = null;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    width = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 4:
                    // The JSON value is 1-based, so 1 selects the first enum constant; 0 or a
                    // value beyond the number of constants throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    // Same 1-based mapping as the cap type.
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    // Each element is an object with a kind under "n" and an animatable float
                    // under "v".
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        String n = null;
                        AnimatableFloatValue val = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(DATA_NAMES)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = AnimatableValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An element without an "n" key leaves n null, and switching on a null
                        // string throws NullPointerException. Kinds other than "o", "d" and "g"
                        // are dropped with their value.
                        switch (n) {
                            case "o":
                                offsetValue = val;
                                break;
                            case "d":
                            case "g":
                                // Any "d" or "g" entry marks the whole composition as using dash
                                // patterns, and its value is appended in array order.
                                composition.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();
                    // For example, a pattern of [4] becomes [4, 4], with the same value object in
                    // both places.
                    if (lineDashPattern.size() == 1) {
                        // A single dash value is repeated.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        // Keys missing from the JSON leave color, width, opacity, cap and join null, the miter
        // limit 0 and hidden false.
        return new ShapeStroke(name, offsetValue, lineDashPattern, color, opacity, width, capType,
                joinType, miterLimit, hidden);
    }

    /**
     * Static finals are initialised when the class loads, so this is set before parse can run even
     * though it is declared after it.
     */
    private static final JsonReader.Options DATA_NAMES = JsonReader.Options.of("n", "v");

}
