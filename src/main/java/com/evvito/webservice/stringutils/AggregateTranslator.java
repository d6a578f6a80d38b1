/*
 * Chains several translators into one. At each input position the translators are tried in order,
 * and the first nonzero result is returned. A result of 0 means none of them handled that
 * position.
 */
package com.evvito.webservice.stringutils;

import java.io.IOException;
import java.io.Writer;

public class AggregateTranslator extends CharSequenceTranslator {

    private final CharSequenceTranslator[] translators;

    public AggregateTranslator(CharSequenceTranslator... translators) {
        this.translators = ArrayUtils.clone(translators);
    }

    public int translate(CharSequence input, int index, Writer out) throws IOException {
        CharSequenceTranslator[] translatorArray = this.translators;
        int length = translatorArray.length;

        int translate;
        for(int i = 0; i < length; ++i) {
            CharSequenceTranslator translator = translatorArray[i];
            translate = translator.translate(input, index, out);
            // Order sets priority: a nonzero result from an earlier translator stops the search,
            // so later ones never see this position.
            if (translate != 0) {
                return translate;
            }
        }

        return 0;
    }
}
