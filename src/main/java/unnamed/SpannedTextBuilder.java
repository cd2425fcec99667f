/*
 * Appendable that builds text together with spans, shifting each span by the text length at the
 * moment it was appended. appendSpanned copies a SpannedText's text and all its spans. The ranged
 * append copies only the slice and the spans from spansInRange. Plain sequences and chars add text
 * only. build converts the collected MutableTextSpans into TextSpans, filling an unset end with
 * the final text length, and returns them with the text as a new SpannedText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList spans = new ArrayList();

    public SpannedTextBuilder(SpannedText source) {
        new ArrayList();
        new ArrayList();
        this.appendSpanned(source);
    }

    public final void appendSpanned(SpannedText source) {
        StringBuilder textAppendable = this.text;
        // This offset shifts the incoming spans. For example, with "ab" already present, appending
        // "cd" with a span [0,1) stores [2,3).
        int start = textAppendable.length();
        textAppendable.append(source.text);
        List sourceSpans = source.spans;
        // A null span list just means the source's text is appended with no spans.
        if (sourceSpans != null) {

            int size = sourceSpans.size();
            int i = 0;
            while (i < size) {
                TextSpan bufferSpan = (TextSpan) sourceSpans.get(i);
                MutableTextSpan tmpSpan = new MutableTextSpan(bufferSpan.item, start + bufferSpan.start, start + bufferSpan.end, bufferSpan.tag);

                spans.add(tmpSpan);
                ++i;
            }
        }
    }

    @Override
    public final Appendable append(CharSequence seq, int start, int end) {

        if (seq instanceof SpannedText) {

            SpannedText spanned = (SpannedText) seq;
            int tmp = this.text.length();
            // tmp holds the length before the slice, and every range span is shifted by it.
            this.text.append(spanned.text, start, end);

            List rangeSpans = SpannedTexts.spansInRange(spanned, start, end, null);
            if (rangeSpans != null) {
                int count = rangeSpans.size();
                int i = 0;
                while (i < count) {
                    TextSpan rangeSpan = (TextSpan) rangeSpans.get(i);
                    MutableTextSpan shiftedSpan = new MutableTextSpan(rangeSpan.item, tmp + rangeSpan.start, tmp + rangeSpan.end, rangeSpan.tag);
                    this.spans.add(shiftedSpan);
                    ++i;
                }
            }
            return this;

        } else {
            this.text.append(seq, start, end);
            return this;
        }
    }

    public final SpannedText build() {
        StringBuilder textClone = this.text;
        String builtText = textClone.toString();
        ArrayList spans = this.spans;
        List rebuilderList = new ArrayList(spans.size());

        int maxCanvasSize = spans.size();

        for(int i = 0; i < maxCanvasSize; ++i) {
            MutableTextSpan span = (MutableTextSpan)spans.get(i);
            int end = span.end;
            int resolvedEnd = end;
            // An unset end means the span runs to the end of the text
            if (span.end == Integer.MIN_VALUE) {
                resolvedEnd = textClone.length();
            }
            if (resolvedEnd == Integer.MIN_VALUE) {
                Checks.fail("Item.end should be set first");
            }
            // For example, a span whose end is Integer.MIN_VALUE, in a final text of length 12, is
            // emitted with end 12.
            rebuilderList.add(new TextSpan(span.item, span.start, resolvedEnd, span.tag));
        }
        return new SpannedText(builtText, rebuilderList);
    }

    @Override
    public final Appendable append(CharSequence seq) {
        if (seq instanceof SpannedText) {

            // Only SpannedText arguments have their spans carried over; other sequences contribute
            // text alone.
            this.appendSpanned((SpannedText)seq);

        } else {
            this.text.append(seq);
        }
        return this;
    }

    @Override
    public final Appendable append(char seq) {
        this.text.append(seq);
        return this;
    }
}
