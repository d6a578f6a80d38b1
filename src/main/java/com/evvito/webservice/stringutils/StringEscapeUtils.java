package com.evvito.webservice.stringutils;

import java.io.IOException;
import java.io.Writer;

/**
 * Escapes text for an XML element body, as the SOAP request builder needs: &amp; &lt; &gt; &quot;
 * and &apos; become entities, everything else is kept.
 */
public class StringEscapeUtils {

    private static final CharSequenceTranslator ESCAPE_XML = new AggregateTranslator(
            new EntityTranslator("&<>\"", new String[]{"&amp;", "&lt;", "&gt;", "&quot;"}),
            new EntityTranslator("'", new String[]{"&apos;"}));

    public static String escapeXml(String input) {
        return ESCAPE_XML.translate(input);
    }

    /**
     * Replaces each char of chars by the entity at the same index.
     */
    private static class EntityTranslator extends CharSequenceTranslator {
        private final String chars;
        private final String[] entities;

        EntityTranslator(String chars, String[] entities) {
            this.chars = chars;
            this.entities = entities;
        }

        @Override
        public int translate(CharSequence input, int index, Writer out) throws IOException {
            int at = chars.indexOf(input.charAt(index));
            if (at < 0) {
                return 0;
            }
            out.write(entities[at]);
            return 1;
        }
    }
}
