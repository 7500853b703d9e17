/*
 * A modal dialog that asks for a date and time and records it as the entry or the exit of the
 * shared record Constantes.fnrhCheck. The constructor reads Constantes.movimentacaoAtual to pick
 * the title and the label. The OK button or the Enter key parses the masked field and checks the
 * value against the current time, and for check-out against the stored entry. It then sets the
 * date and saves the record through Util.gravar. Every way of closing goes through doClose, which
 * stores RET_OK or RET_CANCEL for getReturnStatus, so Constantes.movimentacaoAtual and fnrhCheck
 * must be set before the dialog is built.
 */
package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class ConfirmarCheckView extends javax.swing.JDialog {

    /**
     * These are the values getReturnStatus reports. RET_CANCEL is also the starting value, so a
     * dialog closed without confirming reports cancel.
     */
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    public ConfirmarCheckView(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Only CHECKOU selects the check-out wording, and any other value gets the check-in title
        // and label. movimentacaoAtual must be non-null here, because equals is called on it.
        setTitle(Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKOU)?"Efetuar Check-out":"Efetuar Check-in");
        if(Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKOU))
            lbData.setText("Data/Hora Saída");
        else
            lbData.setText("Data/Hora Entrada");
        
    }

    /**
     * Read this after a modal setVisible(true) returns: it is RET_OK only when a date was saved,
     * and RET_CANCEL otherwise.
     */
    public int getReturnStatus() {
        return returnStatus;
    }

    private void initComponents() {

        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        edDataSaida = new javax.swing.JFormattedTextField();
        lbData = new javax.swing.JLabel();

        // The button texts and the background colour come from the SnrhosApp resource map for this
        // class, keyed by component name.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getResourceMap(ConfirmarCheckView.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setResizable(false);
        // Closing the window from its frame counts as cancel, the same as the Cancel button.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        okButton.setText(resourceMap.getString("okButton.text")); // NOI18N
        okButton.setName("okButton"); // NOI18N
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setText(resourceMap.getString("cancelButton.text")); // NOI18N
        cancelButton.setName("cancelButton"); // NOI18N
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        // The mask admits only digits, in the shape dd/mm/yyyy hh:mm. A ParseException here could
        // only come from the mask string itself; it is just printed, and the field is left without
        // a formatter.
        try {
            edDataSaida.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/#### ##:##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        edDataSaida.setName("edDataSaida"); // NOI18N
        // Pressing Enter in the field confirms it exactly as the OK button does.
        edDataSaida.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                edDataSaidaKeyReleased(evt);
            }
        });

        lbData.setName("lbData"); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lbData)
                        .addComponent(edDataSaida, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addContainerGap())
        );

        // Linking the sizes gives OK and Cancel the same width, whichever label is longer.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {cancelButton, okButton});

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbData)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(edDataSaida, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(okButton))
                .addContainerGap())
        );

        // pack sizes the fixed-size dialog to the preferred sizes of the layout.
        pack();
    }

    /**
     * The order of the checks matters. Check-in only rejects a future time. Check-out first
     * rejects a time before the stored entry and then a future time. Both comparisons are strict,
     * so a time equal to the entry or to now passes. For example, with an entry at 14:00, a typed
     * 13:59 on the same day fails the first check-out test.
     */
    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Date dtEscolhida;
        try {
            dtEscolhida = validarData(edDataSaida.getText());
            // Now is read once, so every comparison in this call uses the same instant.
            Date dataAtual=new Date(System.currentTimeMillis());
            // Only CHECKIN takes this branch, and any other value falls through to the check-out
            // path.
            if(Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)){
                if(dtEscolhida.after(dataAtual)){
                    JOptionPane.showMessageDialog(null, "Favor informar data de check-in inferior a data atual!");
                    // Each early return leaves the dialog open, so the user can correct the field
                    // and confirm again.
                    return;
                }
                Constantes.fnrhCheck.setEntrada(dtEscolhida);
                Util.gravar(Constantes.fnrhCheck);
                JOptionPane.showMessageDialog(null, "Check-in realizado com sucesso!");
                // The dialog closes with RET_OK only after the record has been updated and passed
                // to Util.gravar.
                doClose(RET_OK);
            }else{
                if(dtEscolhida.before(Constantes.fnrhCheck.getEntrada())){
                    JOptionPane.showMessageDialog(null, "Favor informar data de check-out superior a data de check-in!");
                    return;
                }
                if(dtEscolhida.after(dataAtual)){
                    JOptionPane.showMessageDialog(null, "Favor informar data de check-out inferior a data atual!");
                    return;
                }else{
                    Constantes.fnrhCheck.setSaida(dtEscolhida);
                    Util.gravar(Constantes.fnrhCheck);
                    JOptionPane.showMessageDialog(null, "Check-out realizado com sucesso!");
                    doClose(RET_OK);
                }                
            }
        } catch (ParseException ex) {
            // This is reached when the text does not parse, for example a partly filled mask. The
            // dialog stays open.
            JOptionPane.showMessageDialog(null, "Data e hora inválida!");
        }
    }
    private Date validarData(String data) throws ParseException {
        // The pattern matches the field mask position for position, so a fully typed value like
        // 05/03/2021 09:30 lines up field by field.
        return Util.converterStringParaData(data, "dd/MM/yyyy HH:mm");
    }

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        doClose(RET_CANCEL);
    }

    private void closeDialog(java.awt.event.WindowEvent evt) {
        doClose(RET_CANCEL);
    }

    private void edDataSaidaKeyReleased(java.awt.event.KeyEvent evt) {
        // The key is checked on release. The null event is harmless because
        // okButtonActionPerformed never reads its argument.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            okButtonActionPerformed(null);
        }
    }

    private boolean validarDataSaida() {
        DateFormat formatador = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        // Strict parsing rejects values that fit the mask but are not real, such as day 31 in a
        // 30-day month or hour 25, and the method shows its own message on failure.
        formatador.setLenient(false);
        try {
            formatador.parse(edDataSaida.getText());
            return true;
        } catch (ParseException e) {
            JOptionPane.showMessageDialog(null, "Data Hora Inválida!");
            return false;
        }     
    }

    private void doClose(int retStatus) {
        // The status is stored before hiding, so a caller blocked in a modal setVisible sees the
        // final value. dispose then releases the window's native resources.
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Runs the dialog on its own on the event thread, and closing it ends the JVM.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                ConfirmarCheckView dialog = new ConfirmarCheckView(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton okButton;
    private javax.swing.JFormattedTextField edDataSaida;
    private JLabel lbData;
    /**
     * This stays RET_CANCEL unless a save reached doClose(RET_OK).
     */
    private int returnStatus = RET_CANCEL;
}
