/*
 * Shared, static table of codecs, each pairing an encoder object with a decoder object, plus a
 * helper that runs a conversion with a fallback. Each encoder and decoder holder is chosen by the
 * byte tag passed to its constructor. Every MultiTypeHolder here also receives a third byte
 * argument of 17, while SimpleCodec takes only the pair. All fields are created once during class
 * initialization, in declaration order together with the static blocks.
 */
package unnamed;

public abstract class FieldCodecs {
    static {
        new MultiTypeHolder(new EncoderLambdas((byte)10), new ObjectDecoderLambdas((byte)26), (byte)17);
    }

    /**
     * Encoder and decoder tags are independent numbers: this entry pairs encoder tag 17 with
     * decoder tag 8, so a field's two tags need not match.
     */
    public static final MultiTypeHolder INT_CODEC_A = new MultiTypeHolder(new EncoderLambdas((byte)17), new DecoderLambdas((byte)8), (byte)17);
    public static final MultiTypeHolder INT_CODEC_B = new MultiTypeHolder(new EncoderLambdas((byte)29), new DecoderLambdas((byte)20), (byte)17);
    public static final MultiTypeHolder FLOAT_CODEC_C = new MultiTypeHolder(new ObjectEncoderLambdas((byte)6), new DecoderLambdas((byte)22), (byte)17);
    public static final MultiTypeHolder FLOAT_CODEC_D = new MultiTypeHolder(new ObjectEncoderLambdas((byte)8), new DecoderLambdas((byte)23), (byte)17);
    public static final MultiTypeHolder INT_CODEC_E = new MultiTypeHolder(new EncoderLambdas((byte)15), new DecoderLambdas((byte)5), (byte)17);
    public static final MultiTypeHolder INT_CODEC_F = new MultiTypeHolder(new EncoderLambdas((byte)26), new DecoderLambdas((byte)16), (byte)17);
    public static final MultiTypeHolder CODEC_G = new MultiTypeHolder(new ObjectEncoderLambdas((byte)7), new DecoderLambdas((byte)24), (byte)17);
    public static final MultiTypeHolder CODEC_H = new MultiTypeHolder(new ObjectEncoderLambdas((byte)9), new DecoderLambdas((byte)25), (byte)17);
    public static final MultiTypeHolder CODEC_I = new MultiTypeHolder(new ObjectEncoderLambdas((byte)10), new ObjectDecoderLambdas((byte)25), (byte)17);
    public static final MultiTypeHolder CODEC_J = new MultiTypeHolder(new EncoderLambdas((byte)11), new ObjectDecoderLambdas((byte)27), (byte)17);
    public static final MultiTypeHolder CODEC_K = new MultiTypeHolder(new EncoderLambdas((byte)12), new ObjectDecoderLambdas((byte)28), (byte)17);
    public static final MultiTypeHolder CODEC_L = new MultiTypeHolder(new EncoderLambdas((byte)13), new ObjectDecoderLambdas((byte)29), (byte)17);
    public static final MultiTypeHolder CODEC_M = new MultiTypeHolder(new EncoderLambdas((byte)14), new DecoderLambdas((byte)0), (byte)17);
    public static final MultiTypeHolder CODEC_N = new MultiTypeHolder(new EncoderLambdas((byte)16), new DecoderLambdas((byte)1), (byte)17);

    static {
        new MultiTypeHolder(new EncoderLambdas((byte)18), new DecoderLambdas((byte)2), (byte)17);
    }

    public static final MultiTypeHolder CODEC_O = new MultiTypeHolder(new EncoderLambdas((byte)19), new DecoderLambdas((byte)3), (byte)17);
    /**
     * The only entry built from the DefaultEncoder and DefaultDecoder singletons instead of tagged
     * holders.
     */
    public static final SimpleCodec CODEC_P = new SimpleCodec(DefaultEncoder.INSTANCE, DefaultDecoder.INSTANCE);
    public static final SimpleCodec CODEC_Q = new SimpleCodec(new EncoderLambdas((byte)20), new DecoderLambdas((byte)4));
    public static final SimpleCodec CODEC_R = new SimpleCodec(new EncoderLambdas((byte)21), new DecoderLambdas((byte)6));
    public static final SimpleCodec CODEC_S = new SimpleCodec(new EncoderLambdas((byte)22), new DecoderLambdas((byte)7));
    public static final MultiTypeHolder CODEC_T = new MultiTypeHolder(new EncoderLambdas((byte)23), new DecoderLambdas((byte)9), (byte)17);
    public static final MultiTypeHolder CODEC_U = new MultiTypeHolder(new EncoderLambdas((byte)24), new DecoderLambdas((byte)10), (byte)17);
    public static final SimpleCodec CODEC_V = new SimpleCodec(new EncoderLambdas((byte)25), new DecoderLambdas((byte)11));
    public static final SimpleCodec CODEC_W = new SimpleCodec(new EncoderLambdas((byte)27), new DecoderLambdas((byte)12));
    public static final SimpleCodec CODEC_X = new SimpleCodec(new EncoderLambdas((byte)28), new DecoderLambdas((byte)13));
    /**
     * Unlike the MultiTypeHolder entries above, the next three pair an ObjectEncoderLambdas with a
     * DecoderLambdas.
     */
    public static final MultiTypeHolder CODEC_Y = new MultiTypeHolder(new ObjectEncoderLambdas((byte)0), new DecoderLambdas((byte)14), (byte)17);
    public static final MultiTypeHolder CODEC_Z = new MultiTypeHolder(new ObjectEncoderLambdas((byte)1), new DecoderLambdas((byte)15), (byte)17);
    public static final MultiTypeHolder CODEC_BIG_A = new MultiTypeHolder(new ObjectEncoderLambdas((byte)2), new DecoderLambdas((byte)17), (byte)17);
    public static final SimpleCodec CODEC_BIG_B = new SimpleCodec(new ObjectEncoderLambdas((byte)3), new DecoderLambdas((byte)18));
    public static final SimpleCodec CODEC_BIG_C = new SimpleCodec(new ObjectEncoderLambdas((byte)4), new DecoderLambdas((byte)19));
    public static final SimpleCodec CODEC_BIG_D = new SimpleCodec(new ObjectEncoderLambdas((byte)5), new DecoderLambdas((byte)21));

    /**
     * Returns the converted value when the input is non-null and codec.convert gives non-null;
     * otherwise it returns Boolean.FALSE, so callers never receive null. For example, a null input
     * skips convert and yields FALSE, and an input that converts to "x" yields "x".
     */
    public static final Object decodeOrFalse(Object string, ValueCodec codec, CodecContext context) {
        // The parameter is reassigned to the conversion result, so the same variable is both
        // null-checked and returned.
        if (string != null && (string = codec.convert(context, string)) != null) {
            return string;
        }
        return Boolean.FALSE;
    }
}
