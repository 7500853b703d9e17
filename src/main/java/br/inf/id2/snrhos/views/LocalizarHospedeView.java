/*
 * Builds a fixed-layout dialog whose list is filled at construction from HospedeDAO's no-argument
 * search. Consultar replaces the list contents with the DAO's search on document type, number and
 * CPF. Selecionar stores the selected value in hospedeSelecionado and closes the dialog. Callers
 * read the choice through getHospedeSelecionado once the dialog is gone.
 */
package br.inf.id2.snrhos.views;

import br.com.syvoria.id2.snrhos.dao.HospedeDAO;
import br.inf.id2.snrhos.dominio.Hospede;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Modal dialog that lists the guests, searches them by document and CPF, and hands the chosen one
 * to the FNRH form through getHospedeSelecionado. Closed without a choice, that gives null.
 */
public class LocalizarHospedeView extends javax.swing.JDialog {

    private JComboBox comboBoxTipoDocumento;
    private JTextField textFieldNumeroDocumento;
    private JFormattedTextField formattedTextFieldCpf;
    private JList listaHospedes;
    /**
     * Set only by Selecionar and null until then.
     */
    private Hospede hospedeSelecionado;

    public LocalizarHospedeView(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Selecionar Hóspede");
        setName("LocalizarHospedeView");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        JLabel lblTipoDeDocumento = new JLabel("Tipo de Documento");
        lblTipoDeDocumento.setBounds(10, 10, 200, 14);
        getContentPane().add(lblTipoDeDocumento);
        comboBoxTipoDocumento = new JComboBox();
        comboBoxTipoDocumento.setModel(new DefaultComboBoxModel(new String[] {"Selecione...", "PASSAPORTE", "Carteira de Identidade", "Cédula de Identidade Estrangeira", "Certidão de Nascimento"}));
        comboBoxTipoDocumento.setBounds(10, 28, 215, 22);
        getContentPane().add(comboBoxTipoDocumento);

        JLabel lblNumeroDocumento = new JLabel("Número do Documento");
        lblNumeroDocumento.setBounds(235, 10, 180, 14);
        getContentPane().add(lblNumeroDocumento);
        textFieldNumeroDocumento = new JTextField();
        textFieldNumeroDocumento.setBounds(235, 28, 160, 22);
        getContentPane().add(textFieldNumeroDocumento);

        JLabel lblCpf = new JLabel("CPF");
        lblCpf.setBounds(405, 10, 120, 14);
        getContentPane().add(lblCpf);
        formattedTextFieldCpf = new JFormattedTextField();
        // PERSIST keeps a partly typed CPF when focus leaves instead of reverting it.
        formattedTextFieldCpf.setFocusLostBehavior(JFormattedTextField.PERSIST);
        try {
            formattedTextFieldCpf.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        formattedTextFieldCpf.setBounds(405, 28, 110, 22);
        getContentPane().add(formattedTextFieldCpf);

        JButton btnConsultar = new JButton("Consultar");
        btnConsultar.setBounds(525, 28, 110, 22);
        // The listener reads listaHospedes only when clicked, so it can be created here, before
        // the list is built below.
        btnConsultar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // setListData swaps the whole content and clears the selection. The CPF is passed
                // with its mask punctuation.
                listaHospedes.setListData(new HospedeDAO().pesquisarHospedes(comboBoxTipoDocumento.getSelectedItem().toString(),
                        textFieldNumeroDocumento.getText(), formattedTextFieldCpf.getText()).toArray());
            }
        });
        getContentPane().add(btnConsultar);

        // The first contents come from the DAO's no-argument search, not from the blank-form
        // search that Consultar would run.
        listaHospedes = new JList(new HospedeDAO().pesquisarHospedes().toArray());
        JScrollPane scrollPane = new JScrollPane(listaHospedes);
        scrollPane.setBounds(10, 60, 625, 250);
        getContentPane().add(scrollPane);

        JButton btnSelecionar = new JButton("Selecionar");
        btnSelecionar.setBounds(515, 320, 120, 25);
        btnSelecionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getSelectedValue gives null when nothing is selected, so this also records that
                // no guest was chosen. The cast expects the DAO lists to hold Hospede objects.
                hospedeSelecionado = (Hospede) listaHospedes.getSelectedValue();
                // For a modal dialog, disposing ends the caller's blocking setVisible call, after
                // which the caller reads the selection.
                dispose();
            }
        });
        getContentPane().add(btnSelecionar);
        // Same 645 x 355 as the FNRH search dialog: the list ends at x 635 and the button at y
        // 345, plus a 10-pixel margin.
        getContentPane().setPreferredSize(new Dimension(645, 355));
        pack();
    }

    public Hospede getHospedeSelecionado() {
        return hospedeSelecionado;
    }
}
