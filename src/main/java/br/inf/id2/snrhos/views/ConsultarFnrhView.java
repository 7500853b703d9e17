/*
 * A search screen for FNRH records inside the main window's desktop pane. It filters by document
 * type and number and by CPF, shows the matches in a table, and opens a chosen record in an
 * FnrhView1 form. The constructor places every component at fixed pixel bounds, runs an initial
 * search with the fields at their start values, and fills the table. The Consultar button
 * validates the fields, queries a new FnrhDAO and replaces the table model. resultadoPesquisa
 * holds the list behind the table, and Detalhar FNRH picks from it by selected row index, so the
 * two must stay in step.
 */
package br.inf.id2.snrhos.views;

import br.com.syvoria.id2.snrhos.dao.FnrhDAO;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.tablemodel.FnrhTableModel;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.LimitadorCaracteres;
import br.inf.id2.snrhos.util.Validar;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class ConsultarFnrhView extends MyIF {

    private JComboBox comboBoxTipoDocumento;
    private JTextField textFieldNumeroDocumento;
    private JFormattedTextField formattedTextFieldCpf;
    private JButton btnPesquisarFnrh;
    private JTable tableResultadoPesquisa;
    private JPanel panelCabecalho;
    private JLabel lblTituloFuncionalidade;
    private JLabel lblLogoCadastur;
    private JPanel panelConteudo;
    private JLabel lblTipoDeDocumento;
    private JLabel lblNumeroDocumento;
    private JLabel lblCpf;
    private JScrollPane jScrollPaneResultadoPesquisa;
    /**
     * This is the list behind the table's current model. Row i of the table is element i here,
     * because no sorter is set on the table.
     */
    private List<Fnrh> resultadoPesquisa;
    private FnrhDAO fnrhDAO;
    private JButton btnSelecionar;
    /**
     * The main frame and the desktop pane are kept only so that the detail form can be added and
     * maximized.
     */
    private MainView mainView;
    private JDesktopPane jDesktopPane;
    
    public ConsultarFnrhView(MainView mainView, javax.swing.JDesktopPane jDesktopPane) {
        this.mainView = mainView;
        this.jDesktopPane = jDesktopPane;
        
        // With a null layout every position is an absolute pixel bound, so resizing the frame does
        // not reflow anything.
        setBorder(null);
        getContentPane().setLayout(null);
        
        panelCabecalho = new JPanel();
        panelCabecalho.setBackground(Color.WHITE);
        panelCabecalho.setBounds(0, 0, 1299, 43);
        getContentPane().add(panelCabecalho);
        panelCabecalho.setLayout(null);
        
        lblTituloFuncionalidade = new JLabel("Consultar FNRH");
        lblTituloFuncionalidade.setFont(new Font("Arial", Font.BOLD, 17));
        lblTituloFuncionalidade.setIcon(new ImageIcon(ConsultarFnrhView.class.getResource("/br/inf/id2/snrhos/views/resources/consulta_fnrh_grande.png")));
        lblTituloFuncionalidade.setBounds(0, 0, 700, 43);
        panelCabecalho.add(lblTituloFuncionalidade);
        
        lblLogoCadastur = new JLabel("");
        lblLogoCadastur.setIcon(new ImageIcon(ConsultarFnrhView.class.getResource("/br/inf/id2/snrhos/views/resources/cadastur.png")));
        lblLogoCadastur.setBounds(1052, 0, 217, 43);
        panelCabecalho.add(lblLogoCadastur);
        
        panelConteudo = new JPanel();
        panelConteudo.setBackground(new Color(241, 245, 249));
        panelConteudo.setBounds(0, 43, 1299, 737);
        getContentPane().add(panelConteudo);
        panelConteudo.setLayout(null);
        
        lblTipoDeDocumento = new JLabel("Tipo de Documento");
        lblTipoDeDocumento.setBounds(10, 25, 111, 14);
        panelConteudo.add(lblTipoDeDocumento);
        
        comboBoxTipoDocumento = new JComboBox();
        comboBoxTipoDocumento.setBounds(10, 50, 215, 22);
        // Index 0 is the placeholder "Selecione...", and the search checks treat index 0 as no
        // type chosen.
        comboBoxTipoDocumento.setModel(new DefaultComboBoxModel(new String[] {"Selecione...", "PASSAPORTE", "Carteira de Identidade", "Cédula de Identidade Estrangeira", "Certidão de Nascimento"}));
        panelConteudo.add(comboBoxTipoDocumento);
        
        lblNumeroDocumento = new JLabel("Número do Documento");
        lblNumeroDocumento.setBounds(251, 25, 127, 14);
        panelConteudo.add(lblNumeroDocumento);
        
        textFieldNumeroDocumento = new JTextField();
        textFieldNumeroDocumento.setDocument(new LimitadorCaracteres(50));
        textFieldNumeroDocumento.setBounds(251, 50, 180, 22);
        panelConteudo.add(textFieldNumeroDocumento);
        textFieldNumeroDocumento.setColumns(10);
        
        lblCpf = new JLabel("CPF");
        lblCpf.setBounds(469, 25, 33, 14);
        panelConteudo.add(lblCpf);       
        
        formattedTextFieldCpf = new JFormattedTextField();
        // PERSIST keeps whatever was typed when focus leaves, even when it is incomplete, so the
        // handler sees the raw text with its placeholder spaces.
        formattedTextFieldCpf.setFocusLostBehavior(JFormattedTextField.PERSIST);
        formattedTextFieldCpf.setBounds(469, 50, 179, 22);
        try {
            // With the default space placeholder, an empty field reads as the mask punctuation
            // with 3, 3, 3 and 2 spaces. The search handler compares against exactly that literal.
            formattedTextFieldCpf.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        panelConteudo.add(formattedTextFieldCpf);
        
        btnPesquisarFnrh = new JButton("Consultar");
        btnPesquisarFnrh.setBounds(692, 50, 91, 23);
        btnPesquisarFnrh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A CPF is validated only when the field differs from the empty mask. A partly
                // typed value such as "123.   .   -  " counts as filled and goes to Validar.CPF.
                if(!formattedTextFieldCpf.getText().equalsIgnoreCase("   .   .   -  ") && !Validar.CPF(formattedTextFieldCpf.getText())){                    
                    JOptionPane.showMessageDialog(null, "CPF Inválido!");
                    return;
                }
                
                // The type and the number must be given together. Index 0 with a number stops
                // here, and the next check stops a chosen type with no number.
                if(comboBoxTipoDocumento.getSelectedIndex() == 0 && textFieldNumeroDocumento.getText().length()>0){
                    JOptionPane.showMessageDialog(null, "O campo “Tipo do Documento” é de preenchimento obrigatório!");
                    return;
                }
                
                if(comboBoxTipoDocumento.getSelectedIndex() > 0 && textFieldNumeroDocumento.getText().length()==0){
                    JOptionPane.showMessageDialog(null, "O campo “Número do Documento” é de preenchimento obrigatório!");
                    return;
                }
                
                // This is reached only when no type, no number and no CPF are given, leaving
                // nothing to search by.
                if(comboBoxTipoDocumento.getSelectedIndex() == 0 && textFieldNumeroDocumento.getText().length()==0 && formattedTextFieldCpf.getText().equalsIgnoreCase("   .   .   -  ")){
                    JOptionPane.showMessageDialog(null, "Favor informar ao menos um paramentro para consulta!");
                    return;
                }
                
                // A new DAO is made on every click. The selected item text, the number and the CPF
                // with its mask punctuation are passed as they are, so with no type chosen the
                // placeholder text is what gets sent.
                fnrhDAO = new FnrhDAO();
                
                resultadoPesquisa = fnrhDAO.pesquisarFnrh(comboBoxTipoDocumento.getSelectedItem().toString(), textFieldNumeroDocumento.getText(), formattedTextFieldCpf.getText());
                
                // A null or empty result empties the table, so no row of an earlier search is
                // left to detail, and shows a message.
                if(resultadoPesquisa != null && resultadoPesquisa.size() != 0){
                    tableResultadoPesquisa.setModel(new FnrhTableModel(resultadoPesquisa));
                } else {
                    tableResultadoPesquisa.setModel(new FnrhTableModel());
                    JOptionPane.showMessageDialog(null, "Não possui registros cadastrado!");
                }
            }
        });
        panelConteudo.add(btnPesquisarFnrh);
        
        jScrollPaneResultadoPesquisa = new JScrollPane();
        jScrollPaneResultadoPesquisa.setBounds(10, 132, 773, 318);
        panelConteudo.add(jScrollPaneResultadoPesquisa);
        
        tableResultadoPesquisa = new JTable();
        jScrollPaneResultadoPesquisa.setViewportView(tableResultadoPesquisa);
        
        //Pesquisar todas as FNRH
        
        fnrhDAO = new FnrhDAO();
        
        // The constructor makes the same call as the button, but replaceAll keeps only the digits
        // of the CPF, so the untouched mask is sent as an empty string. The type is "Selecione..."
        // and the number is empty.
        resultadoPesquisa = fnrhDAO.pesquisarFnrh(comboBoxTipoDocumento.getSelectedItem().toString(), textFieldNumeroDocumento.getText(), formattedTextFieldCpf.getText().replaceAll("[^0-9]", ""));
        
        // The result is used here without a null check, so the initial pesquisarFnrh call must
        // return a list.
        if (resultadoPesquisa.isEmpty()) {
            tableResultadoPesquisa.setModel(new FnrhTableModel());
        } else {
            tableResultadoPesquisa.setModel(new FnrhTableModel(resultadoPesquisa));
        }
        
        //Botão Selecionar
        btnSelecionar = new JButton("Detalhar FNRH");
        btnSelecionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow returns -1 when no row is selected.
                if(tableResultadoPesquisa.getSelectedRow() != -1){
                    // The view row index is used directly as the list index, which relies on the
                    // model having been built from this same list.
                    Fnrh fnrhSelecionada = resultadoPesquisa.get(tableResultadoPesquisa.getSelectedRow());
                    
                    FnrhView1 selecionarFnrhForm = new FnrhView1(fnrhSelecionada);
                    // Only one form is tracked, in Constantes.formAtual. The previous form is
                    // hidden, not disposed, before the detail form takes its place.
                    if(Constantes.formAtual != null)
                        Constantes.formAtual.setVisible(false);
                    Constantes.formAtual = selecionarFnrhForm;
                    getjDesktopPane().add(selecionarFnrhForm);
                    
                    // Dropping the frame icon and the north pane removes the internal frame's
                    // title bar. The cast requires the frame's UI to be a BasicInternalFrameUI.
                    selecionarFnrhForm.setFrameIcon(null);
                    ((BasicInternalFrameUI)selecionarFnrhForm.getUI()).setNorthPane(null);
                    try {
                        // setIcon(false) makes sure the form is not iconified. A vetoed change is
                        // logged, and the form is still shown.
                        selecionarFnrhForm.setIcon(false);
                        selecionarFnrhForm.removeTitlBar();
                    } catch (PropertyVetoException ex) {
                        Logger.getLogger(MainView.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    selecionarFnrhForm.removeTitlBar();
                    selecionarFnrhForm.show();
                    
                    //Maximizar
                    getMainView().setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
                    try {
                        selecionarFnrhForm.setMaximum(true);
                    } catch (PropertyVetoException ex) {
                        Logger.getLogger(MainView.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Selecione um registro!");
                }                
            }
        });
        
        btnSelecionar.setIcon(new ImageIcon(ConsultarFnrhView.class.getResource("/br/inf/id2/snrhos/views/resources/selecionar.png")));
        btnSelecionar.setBounds(632, 461, 151, 23);
        panelConteudo.add(btnSelecionar);
        
        JLabel lblParaDetalharA = new JLabel("Para detalhar a FNRH cadastrada, selecione o registro na tabela abaixo e clique no botão \"Detalhar FNRH\"");
        lblParaDetalharA.setBounds(10, 107, 520, 14);
        panelConteudo.add(lblParaDetalharA);
    }

    /**
     * @return the jDesktopPane
     */
    public JDesktopPane getjDesktopPane() {
        // The Detalhar FNRH listener uses this to add the detail form to the pane.
        return jDesktopPane;
    }

    /**
     * @return the mainView
     */
    public MainView getMainView() {
        // The Detalhar FNRH listener uses this to maximize the main window before maximizing the
        // detail form.
        return mainView;
    }
}
