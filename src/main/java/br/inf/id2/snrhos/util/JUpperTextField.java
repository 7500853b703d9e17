/*
 * A text field that upper-cases inserted text and, when tamanhoMaximo is positive, cuts any single
 * insertion longer than that to its first tamanhoMaximo characters. The work happens in the inner
 * UpperCaseDocument, which Swing installs through createDefaultModel and which reads tamanhoMaximo
 * from the field. The overridden methods below it only forward to JTextField and change no
 * behavior.
 */
package br.inf.id2.snrhos.util;

import java.awt.Event;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class JUpperTextField extends JTextField {

    /**
     * A value of 0 or less turns the cut off, so the -1 default and a negative constructor
     * argument both mean no limit.
     */
    int tamanhoMaximo = -1;

    /**
     * A negative size becomes 0 columns, which leaves the preferred width to the text, while the
     * raw value is still stored as the limit.
     */
    public JUpperTextField(int tamanhoMaximo) {
        super(Math.max(tamanhoMaximo, 0));
        setColumns(Math.max(tamanhoMaximo, 0));
        this.tamanhoMaximo = tamanhoMaximo;
    }

    @Override
    protected Document createDefaultModel() {
        return new UpperCaseDocument();
    }

    @Override
    public boolean keyUp(Event evt, int key) {
        return super.keyUp(evt, key);
    }

    @Override
    public boolean action(Event evt, Object obj) {
        return super.action(evt, obj);
    }

    @Override
    public void setText(String t) {
        super.setText(t);
    }

    @Override
    public void setToolTipText(String msg) {
        super.setToolTipText(msg);
    }

    @Override
    public Action getAction() {
        return super.getAction();
    }

    @Override
    public void deliverEvent(Event e) {
        super.deliverEvent(e);
    }

    @Override
    protected void fireActionPerformed() {
        super.fireActionPerformed();
    }

    @Override
    public Action[] getActions() {
        return super.getActions();
    }

    @Override
    public int getColumns() {
        return super.getColumns();
    }

    @Override
    public void setAction(Action a) {
        super.setAction(a);
    }

    @Override
    public Insets insets() {
        return super.insets();
    }

    /**
     * Not static, so the document can read tamanhoMaximo of the enclosing field.
     */
    class UpperCaseDocument extends PlainDocument {

        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

            // A null insert is dropped before anything reaches PlainDocument.
            if (str == null) {
                return;
            }
            char[] upper = str.toCharArray();
            for (int i = 0; i < upper.length; i++) {
                upper[i] = Character.toUpperCase(upper[i]);
            }
            // The limit applies to each insertion, not to the total. With a maximum of 5, pasting
            // "abcdefgh" keeps "ABCDE", but typing one key at a time is never cut. Text already in
            // the field stays.
            if (tamanhoMaximo > 0 && upper.length > tamanhoMaximo) {
                String texto = new String(upper).substring(0, tamanhoMaximo);
                super.insertString(offs, texto, a);
            } else {
                super.insertString(offs, new String(upper), a);
            }
        }
    }
}
