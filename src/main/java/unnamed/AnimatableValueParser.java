/*
 * Gives callers outside Lottie's parser package access to its animatable value parsers. The float
 * parser is called directly, while colour and integer parsing go through invoke by reflection.
 * Each reflective call looks the static method up by name with a (JsonReader, LottieComposition)
 * signature, unlocks it and calls it. Failures are then unwrapped so callers see the same
 * IOException the parser threw.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Hands on to Lottie's AnimatableValueParser, whose colour and integer parsers are package-private. */
public final class AnimatableValueParser {
    private AnimatableValueParser() {}

    public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatableColorValue) invoke("parseColor", reader, composition);
    }

    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        return com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(reader, composition);
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatableIntegerValue) invoke("parseInteger", reader, composition);
    }

    private static Object invoke(String name, JsonReader reader, LottieComposition composition) throws IOException {
        try {
            // The lookup and setAccessible run again on every call; nothing is cached between
            // calls.
            Method method = com.airbnb.lottie.parser.AnimatableValueParser.class
                    .getDeclaredMethod(name, JsonReader.class, LottieComposition.class);
            method.setAccessible(true);
            // The null receiver works only because the target parser methods are static.
            return method.invoke(null, reader, composition);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the parser arrives wrapped in InvocationTargetException.
            // Rethrowing an IOException cause keeps the declared contract, and any other cause
            // becomes an unchecked IllegalStateException.
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
