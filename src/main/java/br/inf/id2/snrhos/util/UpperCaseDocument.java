/*
 * A plain document that upper-cases each inserted string with String.toUpperCase in the default
 * locale and drops null inserts, with no length limit.
 */
package br.inf.id2.snrhos.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class UpperCaseDocument extends PlainDocument {

    @Override
    public void insertString(int offs, String str, AttributeSet a)
            throws BadLocationException {

        if (str == null) {
            return;
        }

        super.insertString(offs, str.toUpperCase(), a);
    }
}
