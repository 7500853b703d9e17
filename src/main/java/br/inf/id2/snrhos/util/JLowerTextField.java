/*
 * A text field whose document turns each inserted string to lower case before storing it, so typed
 * and pasted text both end up in lower case.
 */
package br.inf.id2.snrhos.util;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class JLowerTextField extends JTextField {

    public JLowerTextField(int columns) {
        super(columns);
    }

    /**
     * Swing calls this while the field is built to get its document, so the field starts with a
     * LowerCaseDocument.
     */
    protected Document createDefaultModel() {
        return new LowerCaseDocument();
    }

    static class LowerCaseDocument extends PlainDocument {

        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

            // A null insert is dropped without calling PlainDocument.
            if (str == null) {
                return;
            }
            char[] upper = str.toCharArray();
            for (int i = 0; i < upper.length; i++) {
                upper[i] = Character.toLowerCase(upper[i]);
            }
            super.insertString(offs, new String(upper), a);
        }
    }
}
