// Stand-in for zzhoujay's RichText: only clear(tag) is called here, and no rich text is ever bound, so nothing is held for a tag.
package com.zzhoujay.richtext;

public class RichText {

    public static void clear(Object tag) {
    }
}
