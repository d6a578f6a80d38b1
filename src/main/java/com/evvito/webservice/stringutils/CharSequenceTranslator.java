package com.evvito.webservice.stringutils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Rewrites text code point by code point. translate(input, index, out) writes the replacement of
 * what starts at index and returns how many chars it consumed, 0 when it leaves them alone.
 */
public abstract class CharSequenceTranslator {

    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

    public final String translate(CharSequence input) {
        if (input == null) {
            return null;
        }
        StringWriter out = new StringWriter(input.length() * 2);
        try {
            int i = 0;
            while (i < input.length()) {
                int consumed = translate(input, i, out);
                if (consumed == 0) {
                    // Untouched: copy the whole code point, so a surrogate pair is never split.
                    int cp = Character.codePointAt(input, i);
                    out.write(Character.toChars(cp));
                    i += Character.charCount(cp);
                } else {
                    i += consumed;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }
}
