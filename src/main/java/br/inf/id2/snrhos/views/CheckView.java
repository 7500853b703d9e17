/*
 * A Swing window, built on MyIF, for searching Fnrh records and choosing one for check-in or
 * check-out. The constructor reads Constantes.movimentacaoAtual once to pick the icons, hide the
 * button for the other operation and load the first list through FnrhDAO. After that, each search
 * replaces listaCheckinCheckout and rebuilds the table model over it. The Consultar button
 * validates the fields before calling the DAO, while Enter in a single field runs a named query
 * through Util.obterDominioList. The selected row indexes listaCheckinCheckout, and that record is
 * handed to ConfirmarCheckView through Constantes.fnrhCheck. When the dialog returns RET_OK, the
 * list is reloaded.
 */
package br.inf.id2.snrhos.views;

import br.com.syvoria.id2.snrhos.dao.FnrhDAO;
import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.tablemodel.CheckinCheckoutTableModel;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.JUpperTextField;
import br.inf.id2.snrhos.util.LimitadorCaracteres;
import br.inf.id2.snrhos.util.Util;
import br.inf.id2.snrhos.util.Validar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import org.jdesktop.application.Action;
import org.jdesktop.beansbinding.BindingGroup;

public class CheckView extends MyIF {

    /**
     * Starts at -1, the same value JTable.getSelectedRow uses for "no selection".
     */
    private int linhaAtual = -1;
    /**
     * One map shared by the CPF, UH and document key handlers. Each Enter press replaces it with a
     * new map, so no key from an earlier search carries over.
     */
    private HashMap parametrosPesquisa;
    private BindingGroup bindingGroup;
    private List<Fnrh> listaPesquisa;
    /**
     * Holds the rows the table currently shows. The selected view row is used directly as an index
     * into this list, so it must always be the same list that was passed to the current
     * CheckinCheckoutTableModel.
     */
    private List<Fnrh> listaCheckinCheckout;
    /**
     * Field initializers run before the constructor body, so this label already exists when
     * initComponents places it in jPanel4's layout. Its placeholder text is replaced in the
     * constructor for each mode.
     */
    JLabel lblMensagemNewbie = new JLabel("New label");

    /**
     * initComponents must run first, because the DAO calls below read the text fields and the
     * combo box, which are created there.
     */
    public CheckView() {
        initComponents();
        listaPesquisa = Collections.emptyList();
        // Calls equals on movimentacaoAtual, so that value must be set before the window is built.
        // Only CHECKOU selects check-out mode; any other value falls through to check-in.
        if (Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKOU)) {
            imgLogo.setIcon(new ImageIcon(getClass().getResource(Constantes.ICONE_CHECKOUT)));
            imgLogoTxt.setIcon(new ImageIcon(getClass().getResource(Constantes.ICONE_CHECKOUT_TEXTO)));
            this.getBtnEfetuarCheckin().setVisible(false);
            this.setFnrhDAO(new FnrhDAO());
            // The first load passes the fields' starting contents: resource-map texts for the
            // three text fields, the empty CPF mask and "Selecione..." from the combo's first
            // item.
            this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckout(this.getTextFieldNome().getText(),
                    this.getEdUhNr().getText(), this.getDrpTipoDocumento().getSelectedItem().toString(),
                    this.getEdRgNumero().getText(), this.getEdCpf().getText()));
            // The false flag builds the model in check-out form. The check-in branch and the
            // check-in paths pass true.
            this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(this.getListaCheckinCheckout(), false));
            // The scroll pane's viewport is set to the table here, after the model is built.
            // initComponents only attached the table as the column header view.
            this.getScrollPaneResultadoPesquisa().setViewportView(this.getTableResultadoPesquisa());
            lblMensagemNewbie.setText("Para “Efetuar Check-out”, selecione o registro na tabela abaixo:");
        } else {
            imgLogo.setIcon(new ImageIcon(getClass().getResource(Constantes.ICONE_CHECKIN)));
            imgLogoTxt.setIcon(new ImageIcon(getClass().getResource(Constantes.ICONE_CHECKIN_TEXTO)));

            this.getBtnEfetuarCheckout().setVisible(false);
            lblMensagemNewbie.setText("Para “Efetuar Check-in”, selecione o registro na tabela abaixo:");

            // A new DAO is stored in the field. ActionPesquisarPessoa later reuses this instance
            // without creating its own, so a DAO must be set before Consultar can be used.
            this.setFnrhDAO(new FnrhDAO());
            this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckin(this.getTextFieldNome().getText(),
                    this.getEdUhNr().getText(), this.getDrpTipoDocumento().getSelectedItem().toString(),
                    this.getEdRgNumero().getText(), this.getEdCpf().getText()));
            this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(this.getListaCheckinCheckout(), true));
            this.getScrollPaneResultadoPesquisa().setViewportView(this.getTableResultadoPesquisa());
        }
    }

    /**
     * Builds every component, wires the listeners to the handler methods below and arranges four
     * nested GroupLayouts: jPanel4 for the search row, pnDados for the search row, table and
     * buttons, jPanel1 and jPanel3 for the header, and the content pane for both.
     */
    private void initComponents() {

        bindingGroup = new BindingGroup();

        // Collections.emptyList is immutable, and nothing adds to this one.
        listaPesquisa = java.util.Collections.emptyList();

        pnDados = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        // Each of these text fields gets its document replaced with a LimitadorCaracteres built
        // with 100. setText is called only afterwards, because setDocument swaps out the contents,
        // and text set earlier would be lost.
        textFieldNome = new JUpperTextField(120);
        this.textFieldNome.setDocument(new LimitadorCaracteres(100));
        edUhNr = new JUpperTextField(120);
        this.edUhNr.setDocument(new LimitadorCaracteres(100));
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        edRgNumero = new JUpperTextField(120);
        this.edRgNumero.setDocument(new LimitadorCaracteres(100));
        edCpf = new javax.swing.JFormattedTextField();
        // With COMMIT, leaving the field commits the text if the mask accepts it. Otherwise the
        // typed text stays as it is instead of reverting.
        edCpf.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);

        drpTipoDocumento = new javax.swing.JComboBox();
        jPanel3 = new javax.swing.JPanel();
        imgLogo = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        imgLogoTxt = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // Texts, colours and icons with keys such as "jLabel2.text" are looked up in the resource
        // map that the application context returns for CheckView.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getResourceMap(CheckView.class);
        setBackground(resourceMap.getColor("Form.background"));
        setBorder(null);
        setName("Form");

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background"));
        jPanel4.setName("jPanel4");

        jLabel2.setText(resourceMap.getString("jLabel2.text"));
        jLabel2.setName("jLabel2");

        // The name field keeps the component name "jTextField1", so its text comes from the
        // "jTextField1.text" resource key, and its Enter handler is jTextField1KeyReleased.
        textFieldNome.setText(resourceMap.getString("jTextField1.text"));
        textFieldNome.setName("jTextField1");
        textFieldNome.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);

            }
        });

        edUhNr.setText(resourceMap.getString("edUhNr.text"));

        edUhNr.setName("edUhNr");
        edUhNr.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                edUhNrKeyReleased(evt);
            }
        });

        jLabel3.setText(resourceMap.getString("jLabel3.text"));
        jLabel3.setName("jLabel3");

        jLabel4.setText(resourceMap.getString("jLabel4.text"));
        jLabel4.setName("jLabel4");

        jLabel5.setText(resourceMap.getString("jLabel5.text"));
        jLabel5.setName("jLabel5");

        jLabel6.setText(resourceMap.getString("jLabel6.text"));
        jLabel6.setName("jLabel6");

        edRgNumero.setText(resourceMap.getString("edRgNumero.text"));
        edRgNumero.setName("edRgNumero");
        edRgNumero.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                edRgNumeroKeyReleased(evt);
            }
        });

        try {

            // The mask accepts eleven digits in the form 123.456.789-00. While nothing is typed,
            // the field shows the punctuation with spaces in every digit slot. If the formatter
            // cannot be built, the stack trace is printed and the field stays unmasked.
            edCpf.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        edCpf.setName("edCpf");
        edCpf.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                edCpfMouseClicked(evt);
            }
        });
        edCpf.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                edCpfKeyReleased(evt);
            }
        });

        // Index 0, "Selecione...", is the placeholder. validarCamposPesquisa treats any item
        // starting with "Selecione" as "no type chosen", and limparCampos restores it by this
        // exact string.
        drpTipoDocumento.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Selecione...", "PASSAPORTE", "Carteira de Identidade",
            "Cédula de Identidade Estrangeira", "Certidão de Nascimento"}));
        drpTipoDocumento.setName("drpTipoDocumento");

        // Consultar is the only search path that validates input first. The Enter handlers query
        // directly.
        btnConsultar = new javax.swing.JButton("Consultar");

        btnConsultar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ActionPesquisarPessoa(evt);

            }
        });

        btnConsultar.setIcon(new javax.swing.ImageIcon(CheckView.class.getResource("/br/inf/id2/snrhos/views/resources/pesquisar.png")));


        // Horizontally, jPanel4 has five columns, each a label over its field: name 181 wide, UH
        // 61, type 206, document 103, then CPF with the Consultar button. lblMensagemNewbie sits
        // on its own row underneath.
        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel2)
                                        .addComponent(textFieldNome, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(6, 6, 6)
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(edUhNr, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel3))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel4)
                                        .addComponent(drpTipoDocumento, javax.swing.GroupLayout.PREFERRED_SIZE, 206, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(edRgNumero, javax.swing.GroupLayout.PREFERRED_SIZE, 103, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel5))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(edCpf, javax.swing.GroupLayout.DEFAULT_SIZE, 192, Short.MAX_VALUE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(btnConsultar))
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jLabel6)
                                                .addContainerGap())))
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(lblMensagemNewbie)
                                .addContainerGap(834, Short.MAX_VALUE))
        );
        // Vertically, all labels share one baseline row and all inputs share the next. The hint
        // label follows after a gap that can grow from 9.
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel2)
                                        .addComponent(jLabel3)
                                        .addComponent(jLabel4)
                                        .addComponent(jLabel5)
                                        .addComponent(jLabel6))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(textFieldNome, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(edUhNr, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(drpTipoDocumento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnConsultar)
                                        .addComponent(edCpf, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(edRgNumero, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                                .addComponent(lblMensagemNewbie))
        );

        jPanel4.setLayout(jPanel4Layout);

        // Looks up the application action map for this class and instance, which covers @Action
        // methods such as fechar. The returned map is not stored.
        org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getActionMap(CheckView.class, this);

        scrollPaneResultadoPesquisa = new javax.swing.JScrollPane();
        tableResultadoPesquisa = new javax.swing.JTable();

        btnEfetuarCheckout = new javax.swing.JButton();
        btnEfetuarCheckout.setText("Efetuar Check-out");
        btnEfetuarCheckout.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ActionEfetuarCheckout(evt);
            }
        });
        btnEfetuarCheckout.setIcon(new javax.swing.ImageIcon(CheckView.class.getResource("/br/inf/id2/snrhos/views/resources/check.png")));


        btnEfetuarCheckin = new javax.swing.JButton();

        btnEfetuarCheckin.setText("Efetuar Check-in");
        btnEfetuarCheckin.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ActionEfetuarCheckin(evt);
            }
        });
        btnEfetuarCheckin.setIcon(new javax.swing.ImageIcon(CheckView.class.getResource("/br/inf/id2/snrhos/views/resources/check.png")));
        javax.swing.GroupLayout pnDadosLayout = new javax.swing.GroupLayout(pnDados);
        // The check-in and check-out buttons are pushed to the right edge by a container gap of at
        // least 606. Only one of them stays visible, because the constructor hides the other.
        pnDadosLayout.setHorizontalGroup(
                pnDadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(scrollPaneResultadoPesquisa, javax.swing.GroupLayout.DEFAULT_SIZE, 900, Short.MAX_VALUE)
                        .addGroup(pnDadosLayout.createSequentialGroup()
                                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 890, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(pnDadosLayout.createSequentialGroup()
                                .addContainerGap(606, Short.MAX_VALUE)
                                .addComponent(btnEfetuarCheckin, javax.swing.GroupLayout.PREFERRED_SIZE, 139, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnEfetuarCheckout)
                                .addGap(18, 18, 18))
        );
        // The result area has a fixed height of 349 between the search panel and the button row.
        pnDadosLayout.setVerticalGroup(
                pnDadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(pnDadosLayout.createSequentialGroup()
                                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scrollPaneResultadoPesquisa, javax.swing.GroupLayout.PREFERRED_SIZE, 349, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(pnDadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(btnEfetuarCheckin)
                                        .addComponent(btnEfetuarCheckout))
                                .addContainerGap(25, Short.MAX_VALUE))
        );

        // Attaches the table as the column header view. The constructor and the confirm actions
        // later set the same table as the viewport view.
        scrollPaneResultadoPesquisa.setColumnHeaderView(tableResultadoPesquisa);

        pnDados.setLayout(pnDadosLayout);

        pnDados.setBackground(new java.awt.Color(241, 245, 249));
        jPanel3.setBackground(resourceMap.getColor("jPanel3.background"));
        jPanel3.setName("jPanel3");

        imgLogo.setName("imgLogo");

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background"));
        jPanel1.setName("jPanel1");

        imgLogoTxt.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        imgLogoTxt.setName("imgLogoTxt");

        jLabel7.setIcon(resourceMap.getIcon("jLabel7.icon"));
        jLabel7.setText(resourceMap.getString("jLabel7.text"));
        jLabel7.setName("jLabel7");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(imgLogoTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 298, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(531, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addContainerGap(617, Short.MAX_VALUE)
                                .addComponent(jLabel7)
                                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(imgLogoTxt)
                                        .addComponent(jLabel7))
                                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(imgLogo)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(imgLogo, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // pnDados keeps a preferred width of 891, and the header panel jPanel3 stretches across
        // the full width above it.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, 1421, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(pnDados, javax.swing.GroupLayout.PREFERRED_SIZE, 891, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(530, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(pnDados, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );

        bindingGroup.bind();

        pack();
    }

    /**
     * Resets the search inputs. It is called after every Consultar press, both before and after a
     * successful query, so the next search always starts empty.
     */
    private void limparCampos() {

        this.getTextFieldNome().setText(null);
        this.getEdUhNr().setText(null);
        // Selecting the placeholder string returns the combo to index 0, which the validation
        // reads as "no document type".
        this.getDrpTipoDocumento().setSelectedItem("Selecione...");
        this.getEdRgNumero().setText(null);
        this.getEdCpf().setText(null);

    }

    /**
     * Runs every check and does not stop at the first failure, so one press can show more than one
     * dialog. Two checks also change fields, and that affects the checks after them. Example: a
     * document number with no type triggers the third check, which clears the number and selects
     * index 1. The fourth check then sees a non-placeholder type and stays silent. If all fields
     * are empty and the placeholder is selected, only the fourth message appears.
     */
    private boolean validarCamposPesquisa() {
        boolean valido = true;

        // Removing non-digits means the untouched mask counts as empty and Validar.CPF is not
        // called. Once any digit is present, the formatted text, punctuation included, is what
        // gets validated.
        if ((!this.getEdCpf().getText().replaceAll("[^0-9]", "").isEmpty())
                && (!Validar.CPF(this.getEdCpf().getText()))) {

            JOptionPane.showMessageDialog(null, "CPF inválido!");
            valido = false;
        }

        if (!this.getDrpTipoDocumento().getSelectedItem().toString().startsWith("Selecione")
                && (this.getEdRgNumero().getText().isEmpty())) {
            JOptionPane.showMessageDialog(null, "O campo Número do Documento é de preenchimento obrigatório!");
            valido = false;
            // Index 1 is "PASSAPORTE", so after this message the combo no longer shows the
            // placeholder.
            this.getDrpTipoDocumento().setSelectedIndex(1);

        }

        if (!this.getEdRgNumero().getText().isEmpty()
                && this.getDrpTipoDocumento().getSelectedItem().toString().startsWith("Selecione")) {

            JOptionPane.showMessageDialog(null, "O campo Tipo de Documento é de preenchimento obrigatório!");
            valido = false;
            this.getEdRgNumero().setText(null);
            this.getDrpTipoDocumento().setSelectedIndex(1);

        }

        // The CPF counts as empty only when it has no digits, so a partly typed mask such as "12 .
        // .   -  " counts as a given parameter.
        if ((this.getTextFieldNome().getText().isEmpty())
                && (this.getEdUhNr().getText().isEmpty())
                && (this.getDrpTipoDocumento().getSelectedItem().toString().startsWith("Selecione"))
                && (this.getEdRgNumero().getText().isEmpty())
                && (this.getEdCpf().getText().replaceAll("[^0-9]", "").isEmpty())) {

            JOptionPane.showMessageDialog(null, "Informe ao menos um parâmetro para realizar a consulta!");
            valido = false;
        }

        return valido;
    }

    /**
     * Searches by name only when Enter is released. The result goes to listaCheckinCheckout and
     * is shown in the table.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {
        if (evt == null) {
            return;
        }
        // Unlike the other key handlers, this one builds a local map and leaves parametrosPesquisa
        // untouched.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            HashMap parametros = new HashMap();
            String param = textFieldNome.getText();
            // wildcards for a partial name match
            param = '%' + param + '%';
            parametros.put("nome", param);
        // The query is chosen by comparing against CHECKIN, and every other value takes the
        // check-out query. While the GUI builder is in design mode, no query runs and an empty
        // list is shown.
        if (Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)){
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametros, "Fnrh.findByCheckInNome");
        } else {
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametros, "Fnrh.findByCheckOutNome");
        }
            // The model gets the same list just stored in listaCheckinCheckout, which keeps the
            // row-to-list indexing used by the confirm actions correct.
            this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(listaCheckinCheckout, Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)));
        }
    }

    /**
     * Runs on Enter only, with no call to validarCamposPesquisa, so an invalid or partly filled
     * CPF is still searched.
     */
    private void edCpfKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            parametrosPesquisa = new HashMap();
            // The raw masked text is sent, punctuation and any blank slots included, for example
            // "123.456.789-00".
            parametrosPesquisa.put("cpf", edCpf.getText());
        if (Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)){
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametrosPesquisa, "Fnrh.findByCheckInCpf");
        } else {
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametrosPesquisa, "Fnrh.findByCheckOutCpf");
            }
            this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(listaCheckinCheckout, Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)));
        }
    }

    private void edUhNrKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            parametrosPesquisa = new HashMap();
            // The UH text is sent exactly as typed, with no wildcards, unlike the name search.
            parametrosPesquisa.put("numeroUh", edUhNr.getText());
        if (Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)){
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametrosPesquisa, "Fnrh.findByCheckInNumeroUh");
        } else {
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametrosPesquisa, "Fnrh.findByCheckOutNumeroUh");
        }
            this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(listaCheckinCheckout, Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)));
        }
    }

    private void edRgNumeroKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            parametrosPesquisa = new HashMap();
            parametrosPesquisa.put("identidadeNumero", edRgNumero.getText());
            // If no type was chosen, the placeholder "Selecione..." is what gets sent.
            parametrosPesquisa.put("identidadeTipo", drpTipoDocumento.getSelectedItem());
        if (Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)){
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametrosPesquisa, "Fnrh.findByCheckInIdentidadeNumero");
        } else {
            listaCheckinCheckout = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                    : Util.obterDominioList(parametrosPesquisa, "Fnrh.findByCheckOutIdentidadeNumero");
        }
            this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(listaCheckinCheckout, Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKIN)));
        }
    }

    /**
     * The compared literal is the ###.###.###-## mask with each digit slot shown as a space, so it
     * matches only while no digit has been typed.
     */
    private void edCpfMouseClicked(MouseEvent evt) {
        // empty mask: put the caret at the start of the field
        if (edCpf.getText().equals("   .   .   -  ")) {
            edCpf.setSelectionStart(0);
            edCpf.setSelectionEnd(0);
        }
    }

    /**
     * Framework action that only hides the window. The instance and its state remain, and nothing
     * here disposes of it.
     */
    @Action
    public void fechar() {
        this.setVisible(false);
    }

    /**
     * The check-in button is hidden in check-out mode, so in practice this runs only in check-in
     * mode.
     */
    private void ActionEfetuarCheckin(ActionEvent evt) {
        if (this.getTableResultadoPesquisa().getSelectedRow() != (-1)) {
            // The chosen record is stored in Constantes.fnrhCheck before the dialog is shown. The
            // table is rebuilt only when getReturnStatus() is RET_OK once show returns.
            ConfirmarCheckView confirmarCheckinView = new ConfirmarCheckView(null, true);

            // The view row index is used directly as a list index. This holds only while view row
            // i is list element i. A row sorter or filter would need a convertRowIndexToModel
            // step.
            Constantes.fnrhCheck = this.getListaCheckinCheckout().get(this.getTableResultadoPesquisa().getSelectedRow());
            SnrhosApp.getApplication().show(confirmarCheckinView);

            if (confirmarCheckinView.getReturnStatus() == ConfirmarCheckView.RET_OK) {

                // The fields are cleared before the reload, so listarCheckin gets empty inputs and
                // the "Selecione..." placeholder rather than the last search terms.
                this.limparCampos();
                this.setFnrhDAO(new FnrhDAO());
                this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckin(this.getTextFieldNome().getText(),
                        this.getEdUhNr().getText(), this.getDrpTipoDocumento().getSelectedItem().toString(),
                        this.getEdRgNumero().getText(), this.getEdCpf().getText()));
                this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(this.getListaCheckinCheckout(), true));
                this.getScrollPaneResultadoPesquisa().setViewportView(this.getTableResultadoPesquisa());

            }

        } else {
            JOptionPane.showMessageDialog(null, "Favor selecionar um registro!");
        }
    }

    /**
     * Handler for Consultar. It validates, queries by mode, falls back to the full list when
     * nothing matches, shows the result and clears the inputs. On failed validation, it only
     * clears the fields, and the table keeps its previous rows.
     */
    private void ActionPesquisarPessoa(ActionEvent evt) {

        if (this.validarCamposPesquisa()) {
            if (Constantes.movimentacaoAtual.equals(Constantes.movimentacao.CHECKOU)) {
                // The document type goes to the DAO as the combo's text, so when no type is chosen
                // the string "Selecione..." is passed.
                this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckout(this.getTextFieldNome().getText(),
                        this.getEdUhNr().getText(), this.getDrpTipoDocumento().getSelectedItem().toString(),
                        this.getEdRgNumero().getText(), this.getEdCpf().getText()));

                // An empty result is replaced by a query with all five arguments null, so the
                // table is never left empty after a miss. For example, a UH of 999 with no match
                // shows the message and then every row that listarCheckout(null, ...) returns.
                if (this.getListaCheckinCheckout().isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Não existe registro cadastrado!");
                    this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckout(null, null, null, null, null));
                    limparCampos();
                }

                this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(this.getListaCheckinCheckout(), false));

                // Clearing here runs on every successful search, so after a miss limparCampos has
                // already run once and this is a second call.
                this.limparCampos();
            } else {

                this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckin(this.getTextFieldNome().getText(),
                        this.getEdUhNr().getText(), this.getDrpTipoDocumento().getSelectedItem().toString(),
                        this.getEdRgNumero().getText(), this.getEdCpf().getText()));

                if (this.getListaCheckinCheckout().isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Não existe registro cadastrado!");
                    this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckin(null, null, null, null, null));
                    limparCampos();
                }

                this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(this.getListaCheckinCheckout(), true));
                this.limparCampos();
            }

        } else {
            this.limparCampos();
        }

    }

    /**
     * The check-out twin of ActionEfetuarCheckin. It reloads through listarCheckout and builds the
     * table model with false.
     */
    private void ActionEfetuarCheckout(ActionEvent evt) {
        if (this.getTableResultadoPesquisa().getSelectedRow() != (-1)) {
            ConfirmarCheckView confirmarCheckinView = new ConfirmarCheckView(null, true);

            Constantes.fnrhCheck = this.getListaCheckinCheckout().get(this.getTableResultadoPesquisa().getSelectedRow());
            // getReturnStatus is read right after show, so this relies on show returning only
            // after the dialog (built with true as its second argument) has closed. Otherwise the
            // status would be read too early.
            SnrhosApp.getApplication().show(confirmarCheckinView);

            if (confirmarCheckinView.getReturnStatus() == ConfirmarCheckView.RET_OK) {

                this.limparCampos();

                // A new DAO replaces the stored one, and later Consultar presses use it.
                this.setFnrhDAO(new FnrhDAO());
                this.setListaCheckinCheckout(this.getFnrhDAO().listarCheckout(this.getTextFieldNome().getText(),
                        this.getEdUhNr().getText(), this.getDrpTipoDocumento().getSelectedItem().toString(),
                        this.getEdRgNumero().getText(), this.getEdCpf().getText()));

                // The refreshed list and the model are built from the same object, so the next
                // selection indexes the right record.
                this.getTableResultadoPesquisa().setModel(new CheckinCheckoutTableModel(this.getListaCheckinCheckout(), false));
                this.getScrollPaneResultadoPesquisa().setViewportView(this.getTableResultadoPesquisa());

            }

        } else {
            JOptionPane.showMessageDialog(null, "Favor selecionar um registro!");
        }

    }

    public JButton getBtnEfetuarCheckin() {
        return btnEfetuarCheckin;
    }

    /**
     * Only swaps the field. The old button stays in the layout, and the mode-based hiding in the
     * constructor has already been applied to the old one.
     */
    public void setBtnEfetuarCheckin(JButton btnEfetuarCheckin) {
        this.btnEfetuarCheckin = btnEfetuarCheckin;
    }

    public JButton getBtnEfetuarCheckout() {
        return btnEfetuarCheckout;
    }

    public void setBtnEfetuarCheckout(JButton btnEfetuarCheckout) {
        this.btnEfetuarCheckout = btnEfetuarCheckout;
    }

    public List<Fnrh> getListaCheckinCheckout() {
        return listaCheckinCheckout;
    }

    /**
     * Callers must rebuild the table model with the same list, or the selected rows in the confirm
     * actions will index the wrong records.
     */
    public void setListaCheckinCheckout(List<Fnrh> listaCheckinCheckout) {
        this.listaCheckinCheckout = listaCheckinCheckout;
    }

    public JTable getTableResultadoPesquisa() {
        return tableResultadoPesquisa;
    }

    /**
     * Replacing the table does not place it in the scroll pane. The callers here follow with
     * setViewportView(getTableResultadoPesquisa()) to show it.
     */
    public void setTableResultadoPesquisa(JTable tableResultadoPesquisa) {
        this.tableResultadoPesquisa = tableResultadoPesquisa;
    }

    private javax.swing.JButton btnEfetuarCheckin;
    private javax.swing.JButton btnEfetuarCheckout;
    private javax.swing.JComboBox drpTipoDocumento;
    private javax.swing.JFormattedTextField edCpf;
    private javax.swing.JTextField edRgNumero;
    private javax.swing.JTextField edUhNr;
    private javax.swing.JLabel imgLogo;
    private javax.swing.JLabel imgLogoTxt;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane scrollPaneResultadoPesquisa;
    private javax.swing.JTextField textFieldNome;
    private javax.swing.JTable tableResultadoPesquisa;
    private javax.swing.JPanel pnDados;
    private javax.swing.JButton btnConsultar;

    public FnrhDAO getFnrhDAO() {
        return fnrhDAO;
    }

    /**
     * The constructor and both confirm actions install a new instance here. ActionPesquisarPessoa
     * relies on one already being set.
     */
    public void setFnrhDAO(FnrhDAO fnrhDAO) {
        this.fnrhDAO = fnrhDAO;
    }

    private FnrhDAO fnrhDAO;

    public JScrollPane getScrollPaneResultadoPesquisa() {
        return scrollPaneResultadoPesquisa;
    }

    public void setScrollPaneResultadoPesquisa(JScrollPane scrollPaneResultadoPesquisa) {
        this.scrollPaneResultadoPesquisa = scrollPaneResultadoPesquisa;
    }

    public JComboBox getDrpTipoDocumento() {
        return drpTipoDocumento;
    }

    /**
     * The setters for the input fields only change the references. The listeners and layout set up
     * in initComponents stay on the original components.
     */
    public void setDrpTipoDocumento(JComboBox drpTipoDocumento) {
        this.drpTipoDocumento = drpTipoDocumento;
    }

    public JFormattedTextField getEdCpf() {
        return edCpf;
    }

    public void setEdCpf(JFormattedTextField edCpf) {
        this.edCpf = edCpf;
    }

    public JTextField getEdRgNumero() {
        return edRgNumero;
    }

    public void setEdRgNumero(JTextField edRgNumero) {
        this.edRgNumero = edRgNumero;
    }

    public JTextField getEdUhNr() {
        return edUhNr;
    }

    public void setEdUhNr(JTextField edUhNr) {
        this.edUhNr = edUhNr;
    }

    public JTextField getTextFieldNome() {
        return textFieldNome;
    }

    public void setTextFieldNome(JTextField textFieldNome) {
        this.textFieldNome = textFieldNome;
    }

}
