/*
 * Thirty shared single-argument functions, one per type value from 0 to 29, each created once in
 * the static initializer; invoke switches on type. Several types only cast or unbox the argument
 * and return Unit. Others build values: lazy list and grid states from a two-element list, a
 * bring-into-view spec chosen by device feature, an Oklab animation vector from a colour, an
 * overscroll factory from composition locals, a progress semantics property, and conversions
 * between packed offsets and two-dimensional animation vectors. The default branch reverses type
 * 28.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScalarConverter extends Lambda implements Function1 {
   public static final ScalarConverter CONVERTER_0;
   public static final ScalarConverter CONVERTER_1;

   public static final ScalarConverter CONVERTER_10;

   public static final ScalarConverter CONVERTER_11;

   public static final ScalarConverter CONVERTER_12;

   public static final ScalarConverter CONVERTER_13;

   public static final ScalarConverter CONVERTER_14;

   public static final ScalarConverter CONVERTER_15;

   public static final ScalarConverter CONVERTER_16;

   public static final ScalarConverter CONVERTER_17;
   public static final ScalarConverter CONVERTER_18;

   public static final ScalarConverter CONVERTER_19;
   public static final ScalarConverter CONVERTER_2;

   public static final ScalarConverter CONVERTER_20;

   public static final ScalarConverter CONVERTER_21;

   public static final ScalarConverter CONVERTER_22;

   public static final ScalarConverter CONVERTER_23;

   public static final ScalarConverter CONVERTER_24;
   public static final ScalarConverter CONVERTER_25;
   public static final ScalarConverter CONVERTER_26;
   public static final ScalarConverter CONVERTER_27;
   public static final ScalarConverter CONVERTER_28;
   public static final ScalarConverter CONVERTER_29;
   public static final ScalarConverter CONVERTER_3;
   public static final ScalarConverter CONVERTER_4;
   public static final ScalarConverter CONVERTER_5;
   public static final ScalarConverter CONVERTER_6;
   public static final ScalarConverter CONVERTER_7;
   public static final ScalarConverter CONVERTER_8;
   public static final ScalarConverter CONVERTER_9;
   /**
    * Selects the branch in invoke. Values 0 to 28 have their own case; any other value takes the
    * default branch, which among the constants is only 29.
    */
   public final byte type;

   static {
       // Each constant passes arity 1 to Lambda and its own type, so CONVERTER_n has type n.
       CONVERTER_0 = new ScalarConverter(1, (byte) 0);
       CONVERTER_1 = new ScalarConverter(1, (byte) 1);
       CONVERTER_2 = new ScalarConverter(1, (byte) 2);
       CONVERTER_3 = new ScalarConverter(1, (byte) 3);
       CONVERTER_4 = new ScalarConverter(1, (byte) 4);
       CONVERTER_5 = new ScalarConverter(1, (byte) 5);
       CONVERTER_6 = new ScalarConverter(1, (byte) 6);
       CONVERTER_7 = new ScalarConverter(1, (byte) 7);
       CONVERTER_8 = new ScalarConverter(1, (byte) 8);
       CONVERTER_9 = new ScalarConverter(1, (byte) 9);
       CONVERTER_10 = new ScalarConverter(1, (byte) 10);
       CONVERTER_11 = new ScalarConverter(1, (byte) 11);
       CONVERTER_12 = new ScalarConverter(1, (byte) 12);
       CONVERTER_13 = new ScalarConverter(1, (byte) 13);
       CONVERTER_14 = new ScalarConverter(1, (byte) 14);
       CONVERTER_15 = new ScalarConverter(1, (byte) 15);
       CONVERTER_16 = new ScalarConverter(1, (byte) 16);
       CONVERTER_17 = new ScalarConverter(1, (byte) 17);
       CONVERTER_18 = new ScalarConverter(1, (byte) 18);
       CONVERTER_19 = new ScalarConverter(1, (byte) 19);
       CONVERTER_20 = new ScalarConverter(1, (byte) 20);
       CONVERTER_21 = new ScalarConverter(1, (byte) 21);
       CONVERTER_22 = new ScalarConverter(1, (byte) 22);
       CONVERTER_23 = new ScalarConverter(1, (byte) 23);
       CONVERTER_24 = new ScalarConverter(1, (byte) 24);
       CONVERTER_25 = new ScalarConverter(1, (byte) 25);
       CONVERTER_26 = new ScalarConverter(1, (byte) 26);
       CONVERTER_27 = new ScalarConverter(1, (byte) 27);
       CONVERTER_28 = new ScalarConverter(1, (byte) 28);
       CONVERTER_29 = new ScalarConverter(1, (byte) 29);
   }

   public ScalarConverter(final int arity, final byte type) {
      super(arity);
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      switch (type) {
      // The argument is unboxed before Unit is returned, so a non-Number argument throws
      // ClassCastException and a null one NullPointerException; types 22 and 23 behave the same.
      case 0:
         ((Number) value).longValue();
         return Unit.INSTANCE;
      case 1: {
         // Returns the same Boolean it received; unboxing it first makes a null argument throw.
         Boolean flag = (Boolean) value;
         flag.booleanValue();
         return flag;
      }
      case 2: {
         // Types 2, 4, 5, 8, 9, 11, 13, 14, 17, 19 and 20 only cast the argument, so a wrong type
         // throws ClassCastException, and then return Unit.
         ur2 item = (ur2) value;
         return Unit.INSTANCE;
      }
      case 3:
         ((CanvasScope) value).begin();
         return Unit.INSTANCE;
      case 4: {
         PlaceScope item = (PlaceScope) value;
         return Unit.INSTANCE;
      }
      case 5: {
         PlaceScope item = (PlaceScope) value;
         return Unit.INSTANCE;
      }
      case 6: {
         LocalMap locals = (LocalMap) value;
         // The context is read from the composition locals on each call, so the choice follows
         // whichever context is current.
         CompositionLocal contextKey = CompositionLocals.localContext;
         Object result;
         // Chooses the pivoting spec on devices with the leanback feature, otherwise the default one.
         if (!((Context) locals.currentValueOf(contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
            result = BringIntoViewSpec.DEFAULT;
         } else {
            result = PivotBringIntoViewSpec.INSTANCE;
         }
         return result;
      }
      case 7: {
         // Converts the colour to Oklab first, so the channels below are in that colour space.
         long converted = PackedColor.convert(((PackedColor) value).value, ColorSpaceKeys.okLab);
         float red = PackedColor.red(converted);
         float green = PackedColor.green(converted);
         float blue = PackedColor.blue(converted);
         float alpha = PackedColor.alpha(converted);
         // Alpha is placed first, followed by the three Oklab channels in the order PackedColor
         // returns them.
         return new AnimationVector4D(alpha, red, green, blue);
      }
      case 8: {
         PlaceScope item = (PlaceScope) value;
         return Unit.INSTANCE;
      }
      case 9: {
         PlaceScope item = (PlaceScope) value;
         return Unit.INSTANCE;
      }
      case 10: {
         yu2 item = (yu2) value;
         return mf0.b;
      }
      case 11: {
         DrawScope scope = (DrawScope) value;
         return Unit.INSTANCE;
      }
      case 12:
         // Draws a black rectangle through DrawScope.drawRect, with 0L and 126 passed as given.
         DrawScope.drawRect((DrawScope) value, PackedColor.black, 0L, 126);
         return Unit.INSTANCE;
      case 13: {
         PlaceScope item = (PlaceScope) value;
         return Unit.INSTANCE;
      }
      case 14: {
         PlaceScope item = (PlaceScope) value;
         return Unit.INSTANCE;
      }
      case 15: {
         List list = (List) value;
         // Restores a lazy list state from a saved list, using elements 0 and 1 as its two int
         // arguments; for example [3, 40] gives LazyListState(3, 40), and a shorter list throws
         // IndexOutOfBoundsException.
         return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
      }
      case 16:
         ((Number) value).intValue();
         // The index is unboxed and then ignored, so every call returns an empty list.
         return CollectionsKt.emptyList();
      case 17: {
         PlaceScope item = (PlaceScope) value;
         return Unit.INSTANCE;
      }
      case 18: {
         List list = (List) value;
         // Same two-element rule as type 15, building a LazyGridState instead.
         return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
      }
      case 19: {
         fr2 item = (fr2) value;
         return Unit.INSTANCE;
      }
      case 20: {
         List list = (List) value;
         return Unit.INSTANCE;
      }
      case 21: {
         // Reads field a of the argument, so a null argument throws, then returns Unit.
         int field = ((tx0) value).a;
         return Unit.INSTANCE;
      }
      case 22:
         ((Number) value).longValue();
         return Unit.INSTANCE;
      case 23:
         ((Number) value).longValue();
         return Unit.INSTANCE;
      case 24: {
         LocalMap locals = (LocalMap) value;
         int initFlag = j8.a;
         CompositionLocal contextKey = CompositionLocals.localContext;
         Context context = (Context) locals.currentValueOf(contextKey);
         DensityValue density = (DensityValue) locals.currentValueOf(UiLocals.density);
         OverscrollConfiguration config = (OverscrollConfiguration) locals.currentValueOf(OverscrollConfiguration.localOverscrollConfiguration);
         // Returns null when no overscroll configuration is provided; otherwise it returns a
         // factory built from the context, the density and the configuration's glow colour and
         // draw padding.
         return config == null ? null : new AndroidEdgeEffectOverscrollFactory(context, density, config.glowColor, config.drawPadding);
      }
      case 25: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
         ProgressBarRangeInfo option = ProgressBarRangeInfo.indeterminate;
         j31[] properties = xe2.a;
         SemanticsPropertyKey key = SemanticsProperties.progressBarRangeInfo;
         j31 property = xe2.a[1];
         // Sets the progress range key to the indeterminate value, so the node reports progress
         // with no known range.
         receiver.set(key, option);
         return Unit.INSTANCE;
      }
      case 26: {
         int intValue = ((Number) value).intValue();
         // Wraps the unboxed int in a new yb2 on each call.
         return new yb2(intValue);
      }
      case 27:
         // True for every change that is not a mouse's (type 2).
         return !(((PointerInputChange) value).type == 2);
      case 28: {
         long packed = ((PackedOffset) value).packed;
         // The unspecified sentinel maps to the unspecified vector.
         return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                 ? new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)),
                 Float.intBitsToFloat((int) (packed & 0xffffffffL))) : SelectionMagnifier.unspecifiedAnimationVector2D;
      }
      default: {
         AnimationVector2D point = (AnimationVector2D) value;
         float x = point.v1;
         float y = point.v2;
         long high = Float.floatToRawIntBits(x);
         // x goes into the high 32 bits and y into the low 32 bits, the layout type 28 unpacks, so
         // a vector produced by type 28 packs back to the same bits.
         long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
         return new PackedOffset(packed);
      }
      }
   }
}
