/*
 * Builds a fixed-layout search dialog and fills its table at once by searching with the blank form
 * values. Consultar runs pesquisar again with the combo box, number field and CPF field values.
 * pesquisar replaces resultadoPesquisa and the table model together, so table rows and list
 * indices stay aligned. Selecionar maps the selected row back into that list, then closes the
 * dialog.
 */
package br.inf.id2.snrhos.views;

import br.com.syvoria.id2.snrhos.dao.FnrhDAO;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.tablemodel.FnrhTableModel;
import br.inf.id2.snrhos.util.Constantes;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Modal dialog that lists the FNRHs, searches them by document and CPF, and puts the chosen one in
 * Constantes.fnrhSelecionada for FnrhView1.localizarFnrh. It clears that field when it opens.
 */
public class LocalizarFnrhView extends javax.swing.JDialog {

    private JComboBox comboBoxTipoDocumento;
    private JTextField textFieldNumeroDocumento;
    private JFormattedTextField formattedTextFieldCpf;
    private JTable tableResultadoPesquisa;
    /**
     * Always the list behind the current table model; Selecionar indexes into it, so it must be
     * replaced together with the model.
     */
    private List<Fnrh> resultadoPesquisa;

    public LocalizarFnrhView(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Cleared first so that a choice left by an earlier dialog is not read as this one's when
        // the user closes without selecting.
        Constantes.fnrhSelecionada = null;
        setTitle("Localizar FNRH");
        setName("LocalizarFnrhView");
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
        // PERSIST keeps whatever was typed when focus leaves, even a half-filled mask, instead of
        // reverting it, so getText reports a partial CPF.
        formattedTextFieldCpf.setFocusLostBehavior(JFormattedTextField.PERSIST);
        try {
            formattedTextFieldCpf.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        formattedTextFieldCpf.setBounds(405, 28, 110, 22);
        getContentPane().add(formattedTextFieldCpf);

        // Created before the constructor's call to pesquisar, which sets this table's model;
        // moving it below that call would dereference null.
        tableResultadoPesquisa = new JTable();
        JButton btnConsultar = new JButton("Consultar");
        btnConsultar.setBounds(525, 28, 110, 22);
        btnConsultar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The CPF goes to the DAO as the field shows it, mask punctuation included, e.g.
                // 123.456.789-09.
                pesquisar(comboBoxTipoDocumento.getSelectedItem().toString(), textFieldNumeroDocumento.getText(), formattedTextFieldCpf.getText());
            }
        });
        getContentPane().add(btnConsultar);
        // Uses the same values the untouched form gives: the combo's first item and empty text.
        pesquisar("Selecione...", "", "");

        JScrollPane scrollPane = new JScrollPane(tableResultadoPesquisa);
        scrollPane.setBounds(10, 60, 625, 250);
        getContentPane().add(scrollPane);

        JButton btnSelecionar = new JButton("Selecionar");
        btnSelecionar.setBounds(515, 320, 120, 25);
        btnSelecionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (tableResultadoPesquisa.getSelectedRow() != -1) {
                    // No row sorter is installed, so the view row number is also the index in
                    // resultadoPesquisa.
                    Constantes.fnrhSelecionada = resultadoPesquisa.get(tableResultadoPesquisa.getSelectedRow());
                }
                // Closes whether or not a row was picked; with none picked, fnrhSelecionada stays
                // null as the constructor left it.
                dispose();
            }
        });
        getContentPane().add(btnSelecionar);
        // 645 x 355 covers the farthest components: the table ends at x 635 and the button at y
        // 345, plus a 10-pixel margin.
        getContentPane().setPreferredSize(new Dimension(645, 355));
        pack();
    }

    private void pesquisar(String tipo, String numero, String cpf) {
        resultadoPesquisa = new FnrhDAO().pesquisarFnrh(tipo, numero, cpf);
        tableResultadoPesquisa.setModel(new FnrhTableModel(resultadoPesquisa));
    }
}
