/*
 * A plain document that caps the total text length at iMaxLength by cutting or refusing inserts.
 * Unlike the upper-case field, it counts text already present, and it does not change case.
 */
package br.inf.id2.snrhos.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LimitadorCaracteres extends PlainDocument {

	private static final long serialVersionUID = -5392533698402030093L;
	private int iMaxLength;

    public LimitadorCaracteres(int limitador) {
        iMaxLength = limitador;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {

        if (str == null) {
            return;
        }

        // A limit of 0 or less disables the cap.
        if (iMaxLength <= 0) {
            super.insertString(offset, str, attr);
            return;
        }
        // The new total is checked, not the insert alone, and text is never removed to make room.
        if ((getLength() + str.length()) <= iMaxLength) {
            super.insertString(offset, str, attr);
        } else {
            if (getLength() == iMaxLength) {
                return;
            } else {
                // Only the space left is filled: with a limit of 10 and 7 characters present,
                // inserting "abcdef" keeps "abc".
                int iAllow = iMaxLength - getLength();
                super.insertString(offset, str.substring(0, iAllow), attr);
            }
        }
    }
}
