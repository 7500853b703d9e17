/*
 * Builds a Swing internal frame for managing operator users. It has a form for login (formatted as
 * a CPF), full name, password with confirmation, and lists of phones and e-mails, plus a grid of
 * existing users with edit and delete buttons. Phones and e-mails are kept in two in-memory lists
 * shown in small tables, and they reach the database only when the user is saved, through
 * Util.gravar and Util.excluir. The usuario field and the alteracaoCadastro flag are the shared
 * state: editing a grid row loads that user and sets the flag, so saving rewrites the stored
 * phones and e-mails, while a new registration rejects a login that already exists. initComponents
 * must run before limparCampos, because clearing uses the lists and tables that initComponents
 * creates.
 */
package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.dominio.EmailUsuario;
import br.inf.id2.snrhos.dominio.TelefoneUsuario;
import br.inf.id2.snrhos.dominio.Usuario;
import br.inf.id2.snrhos.tablemodel.EmailUsuarioTableModel;
import br.inf.id2.snrhos.tablemodel.TelefoneUsuarioTableModel;
import br.inf.id2.snrhos.tablemodel.UsuarioTableModel;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.JUpperTextField;
import br.inf.id2.snrhos.util.LimitadorCaracteres;
import br.inf.id2.snrhos.util.Util;
import br.inf.id2.snrhos.util.Validar;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import org.apache.commons.lang3.StringUtils;
import org.jdesktop.application.Action;

/**
 * @description resposavel por todos os componentes de <b>Gerenciar Usuários</b>
 */
public class UsuarioView extends JInternalFrame {

    /**
     * Query parameters for the login lookup in salvarUsuario, rebuilt on each save with a single
     * "login" key.
     */
    private java.util.HashMap parametrosPesquisa;
    /**
     * True while a user loaded from the grid is being edited. carregarAtualizacaoRegistro sets it,
     * and a successful save, a cancel or a delete clears it. While it is true, salvarUsuario
     * accepts an existing login and deletes the stored phones and e-mails before writing them
     * again.
     */
    private boolean alteracaoCadastro = false;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnSalvar;
    private javax.swing.JTextField edLogin;
    private javax.swing.JTextField edNome;
    private javax.swing.JPasswordField edSenha;
    private javax.swing.JPasswordField edSenhaConfirmacao;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JLabel lbNome;
    private javax.swing.JLabel lbSenha;
    private javax.swing.JLabel lbSenhaConfirmacao;
    private javax.swing.JLabel lbUsuario;
    private java.util.List<Usuario> listUsuario;
    /**
     * The user record being built or edited. limparCampos replaces it with a new Usuario, and the
     * grid's edit and delete buttons replace it with the selected list element, so save and delete
     * act on whatever object is held here.
     */
    private Usuario usuario;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    private JTextField textFieldEmail;
    private JScrollPane scrollPaneEmail;
    private JScrollPane scrollPaneTelefone;
    private JTable tableEmail;
    private JTable tableTelefone;
    /**
     * Phones shown in tableTelefone and written on save. The add, edit and delete buttons change
     * this list and then rebuild the table model from it.
     */
    private List<TelefoneUsuario> telefonesUsuario;
    /**
     * E-mails shown in tableEmail and written on save, handled by the e-mail buttons the same way
     * the phone list is.
     */
    private List<EmailUsuario> emailsUsuario;
    private JFormattedTextField formattedTextFieldTelefone;
    private JButton btnExcluir;
    private JButton btnEditar;
    private JTable tableResultadoPesquisa;
    private JScrollPane scrollPaneResultadoPesquisa;
    private JLabel lblTelefone;
    private JLabel lblEmail;
    /**
     * Rows behind the result grid. A selected grid row number is used directly as an index into
     * this list, so the grid model has to be built from the current list each time the list is
     * replaced.
     */
    private List<Usuario> listaUsuarios;
    private JButton btnEditarTelefone;
    private JButton btnExcluirTelefone;
    private JButton btnEditarEmail;
    private JButton btnExcluirEmail;

    /**
     * @description construtor padrão
     * @return void
     */
    public UsuarioView() {
        // initComponents must come first, because limparCampos calls clear() on telefonesUsuario
        // and emailsUsuario and resets tables that only exist after initComponents.
        initComponents();
        limparCampos();
        ativarControles(false);
        
        // limparCampos has already loaded this list. Setting the viewport view moves the grid
        // table out of the scroll pane's column header, where initComponents placed it, into the
        // main viewport.
        setListaUsuarios(Util.obterDominioList("Usuario.listarUsuariosOperadores"));
        getTableResultadoPesquisa().setModel(new UsuarioTableModel(getListaUsuarios()));
        getScrollPaneResultadoPesquisa().setViewportView(getTableResultadoPesquisa());
    }

    /**
     * @description contém todos os componentes inseridos na tela de <b>Gerenciar
     * Usuários</b>
     * @return void
     */
    private void initComponents() {

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();
        // Starts with a blank Usuario so the field is not null before limparCampos runs.
        // limparCampos replaces it again.
        usuario = new Usuario();

        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();

        lbSenha = new javax.swing.JLabel();
        lbSenha.setBounds(0, 48, 39, 14);

        edSenha = new javax.swing.JPasswordField();
        // Both password fields get a LimitadorCaracteres(6) document. salvarUsuario separately
        // rejects passwords shorter than 6 and those that fail validarSenhaDigitada.
        edSenha.setDocument(new LimitadorCaracteres(6));
        edSenha.setBounds(0, 65, 231, 20);

        edSenhaConfirmacao = new javax.swing.JPasswordField();
        edSenhaConfirmacao.setDocument(new LimitadorCaracteres(6));
        edSenhaConfirmacao.setBounds(304, 65, 231, 20);
        lbSenhaConfirmacao = new javax.swing.JLabel();
        lbSenhaConfirmacao.setBounds(304, 48, 89, 14);
        lbNome = new javax.swing.JLabel();
        lbNome.setBounds(304, 0, 84, 14);
        // The document set on the next line replaces the one the field was created with, so the
        // name field keeps the LimitadorCaracteres(150) document.
        edNome = new JUpperTextField(120);
        edNome.setDocument(new LimitadorCaracteres(150));
        edNome.setBounds(304, 20, 231, 20);

        lbUsuario = new javax.swing.JLabel();
        lbUsuario.setBounds(0, 0, 57, 14);
        // Plain text field for the login. The key listener added below rewrites its text into the
        // CPF pattern after each key release.
        edLogin = new javax.swing.JTextField();
        edLogin.setBounds(0, 20, 231, 20);

        jPanel5 = new javax.swing.JPanel();
        btnSalvar = new javax.swing.JButton();
        /** @description ActionListener referente ao botão Salvar de Gerenciar Usuários */
        btnSalvar.addActionListener(new java.awt.event.ActionListener() {

            // The save button has no bound action, so this listener is the only path from the
            // button to salvarUsuario.
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                salvarUsuario();
            }
        });
        btnCancelar = new javax.swing.JButton();
        /** @description ActionListener referente ao botão Cancelar de Gerenciar Usuários */
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {

            // The button is later also bound to the cancelarUsuario action, so one click runs both
            // this listener and that action. Both clear the form, but only the action also resets
            // label colours and the edit flag.
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                limparCampos();
            }
        });
        // Colours, icons and texts below come from the resource map of UsuarioView, looked up by
        // the key named in each call.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getResourceMap(UsuarioView.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(null);
        setName("Form"); // NOI18N

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel5.setIcon(resourceMap.getIcon("jLabel5.icon")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        jLabel6.setIcon(resourceMap.getIcon("jLabel6.icon")); // NOI18N
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N

        jLabel1.setIcon(resourceMap.getIcon("jLabel1.icon")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        org.jdesktop.layout.GroupLayout jPanel4Layout = new org.jdesktop.layout.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // jPanel4 puts jLabel6 on the left and jLabel1 on the right, separated by a stretchable
        // gap with a preferred size of 472.
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(jPanel4Layout.createSequentialGroup().add(jLabel6).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 472, Short.MAX_VALUE).add(jLabel1)));
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(jLabel6).add(jLabel1));

        org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The header panel puts jLabel5 first and lets jPanel4 take the remaining width.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(jPanel1Layout.createSequentialGroup().add(jLabel5).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(jPanel4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(jPanel4, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(jLabel5, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N

        lbSenha.setText(resourceMap.getString("lbSenha.text")); // NOI18N
        lbSenha.setName("lbSenha"); // NOI18N

        edSenha.setText(resourceMap.getString("edSenha.text")); // NOI18N
        edSenha.setName("edSenha"); // NOI18N

        edSenhaConfirmacao.setText(resourceMap.getString("edSenhaConfirmacao.text")); // NOI18N
        edSenhaConfirmacao.setName("edSenhaConfirmacao"); // NOI18N

        lbSenhaConfirmacao.setText(resourceMap.getString("lbSenhaConfirmacao.text")); // NOI18N
        lbSenhaConfirmacao.setName("lbSenhaConfirmacao"); // NOI18N

        lbNome.setBackground(resourceMap.getColor("lbNome.background")); // NOI18N
        lbNome.setText("Nome Completo *");
        lbNome.setName("lbNome"); // NOI18N

        edNome.setText(resourceMap.getString("edNome.text")); // NOI18N
        edNome.setName("edNome"); // NOI18N

        lbUsuario.setText(resourceMap.getString("lbUsuario.text")); // NOI18N
        lbUsuario.setName("lbUsuario"); // NOI18N

        edLogin.setText(resourceMap.getString("edLogin.text")); // NOI18N
        edLogin.setName("edLogin"); // NOI18N

        // Only keyReleased does work; keyTyped forwards to an empty method. On release the field
        // text already includes the typed character, so the reformatting sees it.
        edLogin.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                edLoginKeyReleased(e);
            }

            @Override
            public void keyTyped(KeyEvent e) {
                edLoginKeyTyped(e);
            }
        });

        lblEmail = new JLabel("E-mail");
        lblEmail.setBounds(304, 90, 37, 14);

        textFieldEmail = new JTextField();
        textFieldEmail.setDocument(new LimitadorCaracteres(100));
        textFieldEmail.setBounds(304, 109, 183, 20);
        textFieldEmail.setColumns(10);

        lblTelefone = new JLabel("Telefone");
        lblTelefone.setBounds(0, 90, 51, 14);

        JButton botaoAdicionarEmail = new JButton("+");
        botaoAdicionarEmail.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // Checks run in order: the field is not empty, Validar.validarEmail accepts the
                // text, and the address is not already in the list. Only when all three pass is a
                // new EmailUsuario appended. Any failure shows a message, clears the field, turns
                // the label red and returns focus to the field.
                if (!getTextFieldEmail().getText().isEmpty()) {
                    if (Validar.validarEmail(getTextFieldEmail().getText())) {
                        if (!verificarEmailAdicionado()) {
                            EmailUsuario email = new EmailUsuario();
                            email.setEmailUsuario(getTextFieldEmail().getText());
                            getEmailsUsuario().add(email);
                            // A new model is built from the whole list after each change, so the
                            // table always shows the list as it now stands.
                            getTableEmail().setModel(new EmailUsuarioTableModel(getEmailsUsuario()));
                            // Moves the table from the column header slot used in initComponents
                            // into the viewport, then shows the pane, which starts hidden.
                            getScrollPaneEmail().setViewportView(getTableEmail());
                            getScrollPaneEmail().setVisible(true);
                            getTextFieldEmail().setText(null);
                            // The edit and delete buttons for e-mails appear once the list has an
                            // entry; limparCampos hides them again.
                            getBtnEditarEmail().setVisible(true);
                            getBtnExcluirEmail().setVisible(true);
                        } else {
                            JOptionPane.showMessageDialog(null, "E-mail já existe!");
                            getTextFieldEmail().setText(null);
                            lblEmail.setForeground(Color.RED);
                            getTextFieldEmail().requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "E-mail inválido!");
                        getTextFieldEmail().setText(null);
                        lblEmail.setForeground(Color.RED);
                        getTextFieldEmail().requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Informe o campo e-mail!");
                    getTextFieldEmail().setText(null);
                    lblEmail.setForeground(Color.RED);
                    getTextFieldEmail().requestFocus();
                }

            }
        });
        botaoAdicionarEmail.setBounds(492, 108, 43, 23);

        botaoAdicionarEmail.setToolTipText("Adicionar campo e-mail");
        botaoAdicionarEmail.setFont(new Font("Tahoma", Font.BOLD, 10));
        JButton botaoAdicionarTelefone = new JButton("+");
        botaoAdicionarTelefone.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // An empty masked field still holds placeholders and separators, such as "(  )
                // -     ". Removing every non-digit leaves an empty string, so the field counts as
                // empty.
                if (!getFormattedTextFieldTelefone().getText().replaceAll("[^0-9]", "").isEmpty()) {
                    // The duplicate check runs before the digit check and compares the full
                    // formatted text, not only the digits.
                    if (!verificarTelefoneAdicionado()) {
                        // Validar.validarCaracteresRepetidosTelefone gets only the digits, and a
                        // true result lets the number be added.
                        if (Validar.validarCaracteresRepetidosTelefone(getFormattedTextFieldTelefone().getText().replaceAll("[^0-9]", ""))) {
                            TelefoneUsuario telefone = new TelefoneUsuario();
                            // The stored number keeps the mask characters, for example "(11)
                            // 2345-67890" under the default mask.
                            telefone.setNumeroTelefone(getFormattedTextFieldTelefone().getText());
                            getTelefonesUsuario().add(telefone);
                            getTableTelefone().setModel(new TelefoneUsuarioTableModel(getTelefonesUsuario()));
                            getScrollPaneTelefone().setViewportView(getTableTelefone());
                            getScrollPaneTelefone().setVisible(true);
                            getFormattedTextFieldTelefone().setText(null);
                            getBtnEditarTelefone().setVisible(true);
                            getBtnExcluirTelefone().setVisible(true);
                        } else {
                            JOptionPane.showMessageDialog(null, "Número de telefone inválido!");
                            lblTelefone.setForeground(Color.RED);
                            getFormattedTextFieldTelefone().setText(null);
                            getFormattedTextFieldTelefone().requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "Número de telefone já existe!");
                        lblTelefone.setForeground(Color.RED);
                        getFormattedTextFieldTelefone().setText(null);
                        getFormattedTextFieldTelefone().requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Informe o campo Telefone!");
                    lblTelefone.setForeground(Color.RED);
                    getFormattedTextFieldTelefone().setText(null);
                    getFormattedTextFieldTelefone().requestFocus();
                }
            }
        });
        botaoAdicionarTelefone.setBounds(188, 108, 43, 23);
        botaoAdicionarTelefone.setToolTipText("Adicionar campo telefone");
        botaoAdicionarTelefone.setFont(new Font("Tahoma", Font.BOLD, 10));


        formattedTextFieldTelefone = new JFormattedTextField();
        // With COMMIT, losing focus commits the text when the formatter accepts it and otherwise
        // leaves it as typed.
        formattedTextFieldTelefone.setFocusLostBehavior(JFormattedTextField.COMMIT);
        formattedTextFieldTelefone.setBounds(0, 109, 183, 20);
        try {
            // The default mask takes 11 digits: two, then four, then five. The phone edit button
            // may swap it for a 10-digit mask. A ParseException here can only come from the
            // pattern itself and is just printed.
            getFormattedTextFieldTelefone().setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-#####")));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N

        // The action map for this class and instance, used below to bind cancelarUsuario.
        org.jdesktop.application.ApplicationActionMap actionMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getActionMap(UsuarioView.class, this);
        btnSalvar.setIcon(resourceMap.getIcon("btnSalvar.icon")); // NOI18N
        btnSalvar.setText(resourceMap.getString("btnSalvar.text")); // NOI18N
        btnSalvar.setActionCommand(resourceMap.getString("btnSalvar.actionCommand")); // NOI18N
        btnSalvar.setName("btnSalvar"); // NOI18N

        // setAction copies the action's own text and icon onto the button, so the icon and text
        // set afterwards override them.
        btnCancelar.setAction(actionMap.get("cancelarUsuario")); // NOI18N
        btnCancelar.setIcon(resourceMap.getIcon("btnCancelar.icon")); // NOI18N
        btnCancelar.setText(resourceMap.getString("btnCancelar.text")); // NOI18N
        btnCancelar.setActionCommand(resourceMap.getString("btnCancelar.actionCommand")); // NOI18N
        btnCancelar.setName("btnCancelar"); // NOI18N

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        // Salvar and Cancelar sit side by side, each with a fixed width of 120, followed by a
        // stretchable gap.
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel5Layout.createSequentialGroup().addComponent(btnSalvar, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(597, Short.MAX_VALUE)));
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addGroup(jPanel5Layout.createSequentialGroup().addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(btnCancelar).addComponent(btnSalvar)).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        jPanel5.setLayout(jPanel5Layout);

        btnExcluir = new JButton("Excluir Registro");
        btnExcluir.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // getSelectedRow returns -1 when no row is selected. Any other value is used as
                // the index into listaUsuarios.
                if (getTableResultadoPesquisa().getSelectedRow() != -1) {
                    // The selected user becomes usuario before the dialog opens, because
                    // excluirUsuario and its helpers delete by getUsuario(). If the user answers
                    // no, usuario still points at this record.
                    setUsuario(getListaUsuarios().get(tableResultadoPesquisa.getSelectedRow()));
                    confirmarExcluirUsuario();
                } else {
                    JOptionPane.showMessageDialog(null, "Selecione ao menos um registro!");
                }
            }
        });
        btnExcluir.setIcon(new ImageIcon(UsuarioView.class.getResource("/br/inf/id2/snrhos/views/resources/cancelar.png")));
        btnEditar = new JButton("Editar Registro");
        btnEditar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (getTableResultadoPesquisa().getSelectedRow() != -1) {
                    // carregarAtualizacaoRegistro reads the same selected row to fill the form and
                    // switch into edit mode.
                    carregarAtualizacaoRegistro();
                } else {
                    JOptionPane.showMessageDialog(null, "Selecione ao menos um registro!");
                }
            }
        });

        btnEditar.setIcon(new ImageIcon(UsuarioView.class.getResource("/br/inf/id2/snrhos/views/resources/editar.png")));

        scrollPaneResultadoPesquisa = new JScrollPane();
        JLabel lblInstrucao = new JLabel(
                "Para 'Editar' ou 'Excluir', selecione o registro na grid abaixo e clique na ação desejada.");

        lblInstrucao.setFont(new Font("Tahoma", Font.PLAIN, 11));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        // Top to bottom, the frame holds the header panel, the form panel (236 high), the save and
        // cancel panel, the instruction label, the result grid (744 wide, 301 high) and then the
        // edit and delete buttons. A leading gap of 490 pushes those two buttons toward the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 964, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(490)
                .addComponent(btnEditar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExcluir)
                .addContainerGap(210, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPaneResultadoPesquisa, javax.swing.GroupLayout.PREFERRED_SIZE, 744, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(210, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblInstrucao, javax.swing.GroupLayout.DEFAULT_SIZE, 744, Short.MAX_VALUE)
                .addGap(210))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(111))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, 954, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 236, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblInstrucao)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPaneResultadoPesquisa, javax.swing.GroupLayout.PREFERRED_SIZE, 301, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btnExcluir)
                    .addComponent(btnEditar))
                .addContainerGap(178, Short.MAX_VALUE))
        );

        // The grid table is created after the layout already references its scroll pane. It starts
        // in the column header, and the constructor later moves it into the viewport.
        tableResultadoPesquisa = new JTable();
        scrollPaneResultadoPesquisa.setColumnHeaderView(tableResultadoPesquisa);

        // jPanel2 sem gerenciador de layout: os componentes usam posicionamento absoluto
        jPanel2.setLayout(null);

        // inclui os componentes no painel jPanel2
        jPanel2.add(lbSenhaConfirmacao);
        // jPanel2 has no layout manager, so each component relies on the setBounds given when it
        // was created. The left column starts at x 0 (login, password, phone) and the right column
        // at x 304 (name, confirmation, e-mail).
        jPanel2.add(lbSenha);
        jPanel2.add(formattedTextFieldTelefone);
        jPanel2.add(edSenha);
        jPanel2.add(edSenhaConfirmacao);
        jPanel2.add(lbUsuario);
        jPanel2.add(lbNome);
        jPanel2.add(edLogin);
        jPanel2.add(edNome);
        jPanel2.add(lblEmail);
        jPanel2.add(textFieldEmail);
        jPanel2.add(botaoAdicionarTelefone);
        jPanel2.add(botaoAdicionarEmail);
        jPanel2.add(lblTelefone);

        scrollPaneEmail = new JScrollPane();
        // The e-mail table pane sits under the e-mail field and stays hidden until an address is
        // added or loaded.
        scrollPaneEmail.setBounds(304, 140, 231, 85);
        jPanel2.add(scrollPaneEmail);

        tableEmail = new JTable();
        // Starts with an empty model from the no-argument constructor, the same one limparCampos
        // installs.
        tableEmail.setModel(new EmailUsuarioTableModel());
        scrollPaneEmail.setColumnHeaderView(tableEmail);

        scrollPaneTelefone = new JScrollPane();
        // Phone counterpart of the e-mail pane, placed under the phone field in the left column.
        scrollPaneTelefone.setBounds(0, 140, 231, 85);
        jPanel2.add(scrollPaneTelefone);

        tableTelefone = new JTable();
        tableTelefone.setModel(new TelefoneUsuarioTableModel());
        scrollPaneTelefone.setColumnHeaderView(tableTelefone);

        btnEditarTelefone = new JButton("");
        btnEditarTelefone.setToolTipText("Editar Telefone");
        btnEditarTelefone.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (getTableTelefone().getSelectedRow() != -1) {
                    // Editing is refused while the phone field holds any digits, so a number
                    // already typed is not overwritten. Otherwise the selected number moves back
                    // into the field and leaves the list. It returns to the list when added again
                    // with + or when salvarUsuario picks up the pending field.
                    if (getFormattedTextFieldTelefone().getText().replaceAll("[^0-9]", "").isEmpty()) {
                        TelefoneUsuario telefone = getTelefonesUsuario()
                                .get(getTableTelefone().getSelectedRow());

                        try {
                            // The mask follows the stored digit count. "(11) 2345-6789" has 10
                            // digits and gets "(##) ####-####"; any other count gets the 11-digit
                            // mask. The chosen mask stays on the field for later entries until
                            // this handler sets one again.
                            if (telefone.getNumeroTelefone().replaceAll("[^0-9]", "").length() == 10) {
                                getFormattedTextFieldTelefone()
                                        .setFormatterFactory(
                                        new DefaultFormatterFactory(new MaskFormatter(
                                        "(##) ####-####")));
                            } else {
                                getFormattedTextFieldTelefone().setFormatterFactory(
                                        new DefaultFormatterFactory(new MaskFormatter(
                                        "(##) ####-#####")));
                            }
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }
                        // The text is set after the formatter change so it is read against the
                        // mask that matches its length.
                        getFormattedTextFieldTelefone().setText(telefone.getNumeroTelefone());
                        // Removes the row at the index read before, then rebuilds the table model
                        // without the moved number.
                        getTelefonesUsuario().remove(getTableTelefone().getSelectedRow());
                        getTableTelefone().setModel(new TelefoneUsuarioTableModel(getTelefonesUsuario()));
                    } else {
                        JOptionPane.showMessageDialog(null,
                                "Realize a alteração do telefone antes de editar outro número.");
                    }
                } else {
                    JOptionPane.showMessageDialog(null,
                            "Selecione um item para realizar a edição do telefone.");
                }
            }
        });
        btnEditarTelefone.setIcon(new ImageIcon(UsuarioView.class.getResource("/br/inf/id2/snrhos/views/resources/editar_pequeno.png")));
        btnEditarTelefone.setBounds(232, 140, 28, 23);
        jPanel2.add(btnEditarTelefone);

        btnExcluirTelefone = new JButton("");
        btnExcluirTelefone.setToolTipText("Excluir Telefone");
        btnExcluirTelefone.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (getTableTelefone().getSelectedRow() != -1) {
                    // Only the in-memory list changes here. Stored phones are deleted when an
                    // edited user is saved, because that save removes every stored phone before
                    // writing the list again.
                    getTelefonesUsuario().remove(getTableTelefone().getSelectedRow());
                    getTableTelefone().setModel(new TelefoneUsuarioTableModel(getTelefonesUsuario()));
                } else {
                    JOptionPane.showMessageDialog(null,
                            "Selecione um item para realizar a exclusão do telefone.");
                }
            }
        });
        btnExcluirTelefone.setIcon(new ImageIcon(UsuarioView.class.getResource("/br/inf/id2/snrhos/views/resources/cancelar_pequeno.png")));
        btnExcluirTelefone.setBounds(232, 165, 28, 23);
        jPanel2.add(btnExcluirTelefone);

        btnExcluirEmail = new JButton("");
        btnExcluirEmail.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (getTableEmail().getSelectedRow() != -1) {
                    // Only the in-memory list changes here. Stored e-mails are replaced when an
                    // edited user is saved.
                    getEmailsUsuario().remove(getTableEmail().getSelectedRow());
                    getTableEmail().setModel(new EmailUsuarioTableModel(getEmailsUsuario()));
                } else {
                    JOptionPane.showMessageDialog(null,
                            "Selecione um item para realizar a exclusão do e-mail.");
                }
            }
        });
        btnExcluirEmail.setIcon(new ImageIcon(UsuarioView.class.getResource("/br/inf/id2/snrhos/views/resources/cancelar_pequeno.png")));
        btnExcluirEmail.setBounds(538, 165, 28, 23);
        jPanel2.add(btnExcluirEmail);

        btnEditarEmail = new JButton("");
        btnEditarEmail.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (getTableEmail().getSelectedRow() != -1) {
                    // This handler does not check the e-mail field first. Any text typed there is
                    // replaced by the selected address, which leaves the list until it is added
                    // again or picked up on save.
                    getTextFieldEmail()
                            .setText(
                            getEmailsUsuario().get(getTableEmail().getSelectedRow())
                            .getEmailUsuario());
                    getEmailsUsuario().remove(getTableEmail().getSelectedRow());
                    getTableEmail().setModel(new EmailUsuarioTableModel(getEmailsUsuario()));
                } else {
                    JOptionPane.showMessageDialog(null,
                            "Selecione um item para realizar a edição do e-mail.");
                }
            }
        });
        btnEditarEmail.setIcon(new ImageIcon(UsuarioView.class.getResource("/br/inf/id2/snrhos/views/resources/editar_pequeno.png")));
        btnEditarEmail.setBounds(538, 140, 28, 23);

        jPanel2.add(btnEditarEmail);

        // The content pane gets the group layout only after jPanel2 has been filled.
        getContentPane().setLayout(layout);

        // Both small tables start hidden. The add buttons and carregarAtualizacaoRegistro show
        // them once there is something to list.
        scrollPaneEmail.setVisible(false);
        scrollPaneTelefone.setVisible(false);

        // The lists are created here, before the constructor calls limparCampos, which calls
        // clear() on them.
        setTelefonesUsuario(new ArrayList<TelefoneUsuario>());
        setEmailsUsuario(new ArrayList<EmailUsuario>());

        getBtnEditarTelefone().setVisible(false);
        getBtnExcluirTelefone().setVisible(false);
        getBtnEditarEmail().setVisible(false);
        getBtnExcluirEmail().setVisible(false);

        // Binds the binding group; no bindings are added to it in this method.
        bindingGroup.bind();

        // Sizes the frame to the preferred sizes worked out by the layouts above.
        pack();

    }//FIM initComponents()

    /**
     * KeyTyped
     *
     * @param e
     * @description evento de digitação no campo <b>Cpf</b>; não executa nenhuma ação
     * @return void
     */
    private void edLoginKeyTyped(KeyEvent e) {
    }

    /**
     * KeyReleased
     *
     * @param e
     * @description eventos responsável por validar todo o conteúdo digitado pelo
     * usuário, impedindo a entrada de letras e caracteres
     * @return void
     */
    private void edLoginKeyReleased(KeyEvent e) {
        // Runs on every key release, so the login text is rebuilt from its digits after each
        // keystroke.
        edLoginApenasNumeros();
    }

    /**
     * @description limpa todos os componentes da tela de <b>Gerenciar
     * Usuários</b>
     * @return void
     */
    private void limparCampos() {

        // setText(null) on these text components leaves them empty.
        edSenha.setText(null);
        edSenhaConfirmacao.setText(null);
        edNome.setText(null);
        edLogin.setText(null);

        getTextFieldEmail().setText(null);
        getFormattedTextFieldTelefone().setText(null);

        // The lists are cleared in place rather than replaced, so the same list objects stay in
        // use.
        getEmailsUsuario().clear();
        getTelefonesUsuario().clear();

        // Fresh empty models and hidden panes undo what the add buttons and
        // carregarAtualizacaoRegistro showed.
        getTableEmail().setModel(new EmailUsuarioTableModel());
        getTableTelefone().setModel(new TelefoneUsuarioTableModel());
        getScrollPaneEmail().setVisible(false);
        getScrollPaneTelefone().setVisible(false);

        // Reloads the grid so users saved or deleted just before show up.
        setListaUsuarios(Util.obterDominioList("Usuario.listarUsuariosOperadores"));
        getTableResultadoPesquisa().setModel(new UsuarioTableModel(getListaUsuarios()));
        // Enables login again, since carregarAtualizacaoRegistro disables it during an edit.
        edLogin.setEnabled(true);

        getBtnEditarEmail().setVisible(false);
        getBtnExcluirEmail().setVisible(false);
        getBtnEditarTelefone().setVisible(false);
        getBtnExcluirTelefone().setVisible(false);

        // Gives the next save a fresh object instead of the user just handled.
        setUsuario(new Usuario());
    }

    /**
     * @description restaura a cor dos labels; o parâmetro não é utilizado
     * @return void
     */
    private void ativarControles(boolean ativo) {
        restaurarCorLabel();
    }

    /**
     * @description restaura a cor de todos os labels para preto
     * @return void
     */
    private void restaurarCorLabel() {
        // All six labels go back to black, so a new round of checks can mark only its own failures
        // in red.
        lbNome.setForeground(Color.black);
        lbSenha.setForeground(Color.black);
        lbSenhaConfirmacao.setForeground(Color.black);
        lbUsuario.setForeground(Color.black);
        getLblEmail().setForeground(Color.BLACK);
        getLblTelefone().setForeground(Color.BLACK);
    }

    /**
     * @description chama metodo <b>limparCampos</b>, restaura a cor dos labels e
     * encerra a edição do registro
     * @return void
     */
    @Action
    public void cancelarUsuario() {
        // Beyond clearing the form, the cancel action restores label colours and leaves edit mode.
        limparCampos();
        ativarControles(false);
        setAlteracaoCadastro(false);
    }

    /**
     * @description fecha a 'tela' atual
     * @return void
     */
    @Action
    public void fecharUsuario() {
        // Only hides the frame; the form keeps its state for when the frame is shown again.
        setVisible(false);
    }

    /**
     * @description valida os campos da tela de <b>Gerenciar Usuários</b> e grava o
     * usuário com seus telefones e e-mails
     * @return void
     */
    @Action
    public void salvarUsuario() {
        // Labels are reset first so only the checks that fail in this run end up red.
        restaurarCorLabel();
        // First gate: Util.getObrigatoriedade over name, password and confirmation, and a login
        // that differs from the literal pattern of spaces and separators. If the gate fails,
        // control falls to the final message and realsarObrigatorios.
        if ((Util.getObrigatoriedade(new Object[] { edNome, edSenha, edSenhaConfirmacao })
                && (!edLogin.getText().equals("   .   .   -  ")))) {
            // Mismatched passwords clear both fields and mark both labels. Focus ends on the
            // confirmation field, the last one asked for it.
            if (!edSenha.getText().equals(edSenhaConfirmacao.getText())) {
                JOptionPane.showMessageDialog(null,
                        "Favor informar o campo 'Confirmar Senha' de acordo com o campo 'Senha'!");
                edSenha.setText(null);
                edSenha.requestFocus();
                edSenhaConfirmacao.setText(null);
                edSenhaConfirmacao.requestFocus();

                lbSenha.setForeground(Color.red);
                lbSenhaConfirmacao.setForeground(Color.red);
                return;
            }

            // Text shorter than 6 is rejected before the pattern check. For example, "ab12" stops
            // here.
            if (edSenha.getText().length() < 6) {
                JOptionPane.showMessageDialog(null,
                        "Caro usuário, sua senha deverá apresentar duas letras (minúsculas) seguidas de 4 números!");
                edSenha.setText(null);
                edSenha.requestFocus();

                lbSenha.setForeground(Color.red);
                return;
            }
            // validarSenhaDigitada needs exactly two lowercase letters and four digits placed
            // after the first two positions.
            if (!validarSenhaDigitada()) {
                JOptionPane.showMessageDialog(null,
                        "Caro usuário, sua senha deverá apresentar duas letras (minúsculas) seguidas de 4 números!");
                edSenha.setText(null);
                edSenha.requestFocus();
                edSenhaConfirmacao.setText(null);
                edSenhaConfirmacao.requestFocus();

                lbSenha.setForeground(Color.red);
                lbSenhaConfirmacao.setForeground(Color.red);
                return;
            }

            parametrosPesquisa = new HashMap();
            parametrosPesquisa.put("login", edLogin.getText());

            // Rows from Usuario.findByLogin mean the login is already taken. This blocks only a
            // new registration, because in edit mode the row found is expected to be the user
            // being edited.
            List list = Util.obterDominioList(parametrosPesquisa, "Usuario.findByLogin");

            if ((list != null) && (list.size() > 0)) {
                if ((!isAlteracaoCadastro())) {
                    JOptionPane.showMessageDialog(null, "O usuário já existe!");
                    edLogin.setText(null);
                    lbUsuario.setForeground(Color.red);
                    edLogin.requestFocus();
                    edLogin.selectAll();
                    return;
                }
            }
            // An e-mail left in the field and not yet in the list is validated here and appended
            // further down, so the user does not need to press + before saving. An empty field
            // passes.
            if (!verificarEmailAdicionado()) {
                if (!getTextFieldEmail().getText().isEmpty()) {
                    if (!Validar.validarEmail(getTextFieldEmail().getText())) {
                        JOptionPane.showMessageDialog(null, "E-mail inválido!");
                        getTextFieldEmail().setText(null);
                        getLblEmail().setForeground(Color.RED);
                        getTextFieldEmail().requestFocus();
                        return;
                    }
                }
            }

            // A phone left in the field and not yet in the list gets the same repeated-digit check
            // as the + button. A field with no digits passes.
            if (!verificarTelefoneAdicionado()) {
                if (!getFormattedTextFieldTelefone().getText().replaceAll("[^0-9]", "").isEmpty()) {
                    if (!Validar.validarCaracteresRepetidosTelefone(getFormattedTextFieldTelefone().getText().replaceAll("[^0-9]", ""))) {
                        JOptionPane.showMessageDialog(null, "Telefone inválido!");
                        getFormattedTextFieldTelefone().setText(null);
                        getLblTelefone().setForeground(Color.RED);
                        getFormattedTextFieldTelefone().requestFocus();
                        return;
                    }
                }
            }

            // --------------------------------------------------------------
            // CARREGA VALORES DIGITADOS PELO USUÁRIO NO USUARIO!
            // --------------------------------------------------------------
            usuario.setLogin(edLogin.getText());
            // The form values are copied into usuario before the CPF check, so a failed check
            // leaves the object changed but nothing stored.
            usuario.setNome(edNome.getText());
            usuario.setSenha(edSenha.getText());
            // --------------------------------------------------------------
            // APENAS VALIDA O CPF INFORMADO SE NÃO FOR O FNRH!
            // --------------------------------------------------------------
            if (!usuario.getLogin().equalsIgnoreCase(Constantes.ADMIN_USUARIO)) {
                if (!Validar.CPF(edLogin.getText())) {
                    JOptionPane.showMessageDialog(null, "CPF inválido!");
                    edLogin.setText(null);
                    lbUsuario.setForeground(Color.RED);
                    edLogin.requestFocus();
                    return;
                }
            }
            // --------------------------------------------------------------
            // CARREGA TELEFONE E E-MAIL DIGITADOS PELO USUÁRIO NO USUARIO!
            // --------------------------------------------------------------
            if (!verificarTelefoneAdicionado()) {
                // Pending phone and e-mail values that passed the checks above are appended now,
                // after the CPF check, so a rejected CPF leaves both lists untouched.
                if (!getFormattedTextFieldTelefone().getText().replaceAll("[^0-9]", "").isEmpty()) {
                    TelefoneUsuario telefone = new TelefoneUsuario();
                    telefone.setNumeroTelefone(getFormattedTextFieldTelefone().getText());
                    telefone.setUsuario(getUsuario());
                    getTelefonesUsuario().add(telefone);
                }
            }
            if (!verificarEmailAdicionado()) {
                if (!getTextFieldEmail().getText().isEmpty()) {
                    EmailUsuario email = new EmailUsuario();
                    email.setEmailUsuario(getTextFieldEmail().getText());
                    email.setUsuario(getUsuario());
                    getEmailsUsuario().add(email);
                }
            }
            // The name needs a non-blank part after its first space. "MARIA SILVA" passes because
            // " SILVA" is not blank. "MARIA" has no space and fails, and "MARIA " fails because
            // the part from the space onward is blank.
            if (edNome.getText().contains(" ")) {
                if (!StringUtils.isBlank(edNome.getText().substring(edNome.getText().indexOf(" "),
                        edNome.getText().length()))) {
                    // --------------------------------------------------------------
                    // AUTO INSERE NO BANCO DE DADOS O TELEFONE E E-MAIL VERIFICADO ACIMA!
                    // --------------------------------------------------------------
                    if (isAlteracaoCadastro()) {
                        // In edit mode every stored phone and e-mail of this user is deleted
                        // first, and the whole current lists are then written again. Entries
                        // removed on screen disappear, and kept ones are stored under new ids.
                        excluirTelefonesUsuario();
                        excluirEmailsUsuario();
                    }
                    // The user is stored before the phones and e-mails, each of which gets
                    // setUsuario with this same object.
                    Util.gravar(this.usuario);
                    gravarTelefonesUsuario(this.usuario);
                    gravarEmailsUsuario(this.usuario);

                    // limparCampos does not touch alteracaoCadastro, so the check below still
                    // picks the right message before the flag is cleared.
                    limparCampos();
                    restaurarCorLabel();
                    ativarControles(false);
                    if (isAlteracaoCadastro()) {
                        JOptionPane.showMessageDialog(null, "Usuário alterado com sucesso!");
                    } else {
                        JOptionPane.showMessageDialog(null, "Usuário cadastrado com sucesso!");
                    }
                    setAlteracaoCadastro(false);
                    return;
                }
            }
            // Reached when the name has no second word; the record is not stored.
            JOptionPane.showMessageDialog(null, "Favor informar o 'Nome Completo' do usuário!");
            edNome.setText(null);
            lbNome.setForeground(Color.RED);
            edNome.requestFocus();
            return;
        }
        // Reached only when the first gate fails.
        JOptionPane.showMessageDialog(null, "Favor preencher todos os campos obrigatórios!");
        realsarObrigatorios();
    }

    /**
     * @description verifica se o usuário já existe anteriormente no banco de dados
     * @return false = existe registro no Banco de Dados igual ao informado nos campos
     */
    private boolean validarAlteracaoCadastro() {
        // Queries with the login and the upper-cased name. Any returned row gives false; a null or
        // empty result gives true.
        boolean resultado = true;

        Map map = new HashMap();
        map.put("login", edLogin.getText());
        map.put("nome", edNome.getText().toUpperCase());

        List list = Util.obterDominioList(map, "Usuario.validarAlteracaoCadastro");

        if ((list != null) && (list.size() > 0)) {
            resultado = false;
        }

        return resultado;
    }

    /**
     * @description verifica o formato valido de uma senha de usuário
     * @return retorna <code>false</code> caso ocorra alguma verificação negativa,
     * e <code>true</code> caso tenha passado na análise
     */
    private boolean validarSenhaDigitada() {
        // Counts lowercase letters anywhere and digits from position 2 on. A digit at position 0
        // or 1 stops the loop, and other characters are ignored. The result is true only for
        // exactly 2 letters and 4 digits: "ab1234" passes, "a1b234" stops at position 1 with one
        // letter, and "abc123" has three letters.
        boolean resultado = false;
        int letrasMinusculas = 0,
                numeros = 0;

        for (int indice = 0; indice < edSenha.getText().length(); indice++) {
            if (Character.isDigit(edSenha.getText().charAt(indice))) {
                if ((indice >= 0) && (indice <= 1)) {
                    break;
                } else {
                    numeros++;
                }
            } else {
                if (Character.isLowerCase(edSenha.getText().charAt(indice))) {
                    letrasMinusculas++;
                }
            }
        }
        if ((letrasMinusculas == 2) && (numeros == 4)) {
            resultado = true;
        }

        return resultado;
    }

    /**
     * @description grava uma lista todos os telefones associados ao usuário
     * @param u
     * @return void
     */
    private void gravarTelefonesUsuario(Usuario u) {
        // Each phone gets a new id from Util.getProximoId on every save, including phones loaded
        // from the database, and is linked to u before Util.gravar.
        for (TelefoneUsuario telefone : getTelefonesUsuario()) {
            telefone.setIdTelefone(new Long(Util.getProximoId("TelefoneUsuario.proximoID")));
            telefone.setUsuario(u);
            Util.gravar(telefone);
        }
    }

    /**
     * @description grava uma lista todos os emails associados ao usuário
     * @param u
     * @return void
     */
    private void gravarEmailsUsuario(Usuario u) {
        // Same as the phones: a new id from EmailUsuario.proximoID for each entry, then the link
        // to u, then Util.gravar.
        for (EmailUsuario email : getEmailsUsuario()) {
            email.setIdEmailUsuario(new Long(Util.getProximoId("EmailUsuario.proximoID")));
            email.setUsuario(u);
            Util.gravar(email);
        }
    }

    /**
     * @description realça a cor dos componentes obrigatórios não preenchidos
     * @return void
     */
    private void realsarObrigatorios() {
        // Each failing check requests focus after the ones before it, and login is checked last,
        // so focus ends on the last failing field in this order.
        restaurarCorLabel();

        // A mismatch marks both password labels even when both fields are filled.
        if (!edSenhaConfirmacao.getText().equals(edSenha.getText())) {
            lbSenhaConfirmacao.setForeground(Color.red);
            lbSenha.setForeground(Color.red);
            edSenha.requestFocus();
            edSenha.selectAll();
            edSenhaConfirmacao.selectAll();
        }

        if (edSenhaConfirmacao.getText().isEmpty()) {
            lbSenhaConfirmacao.setForeground(Color.red);
            edSenhaConfirmacao.requestFocus();
        }
        if (edSenha.getText().isEmpty()) {
            lbSenha.setForeground(Color.red);
            edSenha.requestFocus();
        }
        if (edNome.getText().isEmpty()) {
            lbNome.setForeground(Color.red);
            edNome.requestFocus();
        }
        // Login counts as empty when it has no digits, so a text made only of mask separators is
        // flagged.
        if (edLogin.getText().replaceAll("[^0-9]", "").isEmpty()) {
            lbUsuario.setForeground(Color.red);
            edLogin.requestFocus();
        }
    }//FIM realsarObrigatorios()

    /**
     * @description carrega as informações, que iram ser atualizadas, na tela
     * de <b>Gerenciar Usuários</b>
     * @return void
     */
    private void carregarAtualizacaoRegistro() {
        // recupera informacoes referentes ao usuario selecionado
        setUsuario(getListaUsuarios().get(getTableResultadoPesquisa().getSelectedRow()));

        // seta seus respectivos valores nas telas para que o mesmo possa ser atualizado
        edLogin.setText(getUsuario().getLogin());
        // The selected grid row indexes listaUsuarios directly. The stored password fills both
        // password fields, so an unchanged edit passes the match check in salvarUsuario.
        edNome.setText(getUsuario().getNome());
        edSenha.setText(getUsuario().getSenha());
        edSenhaConfirmacao.setText(getUsuario().getSenha());

        Map map = new HashMap();
        map.put("usuario", getUsuario());

        // Stored e-mails and phones replace the in-memory lists, so the small tables show the
        // user's current entries. Saving in this mode deletes the stored rows and writes these
        // lists again.
        setEmailsUsuario(Util.obterDominioList(map, "EmailUsuario.recuperarEmailsUsuario"));
        getTableEmail().setModel(new EmailUsuarioTableModel(getEmailsUsuario()));

        setTelefonesUsuario(Util.obterDominioList(map, "TelefoneUsuario.recuperarTelefonesUsuario"));
        getTableTelefone().setModel(new TelefoneUsuarioTableModel(getTelefonesUsuario()));

        // The login cannot be changed during an edit; limparCampos enables the field again.
        setAlteracaoCadastro(true);
        edLogin.setEnabled(false);

        // The e-mail table and its buttons appear only when the user has e-mails; the phones below
        // follow the same rule.
        if (!getEmailsUsuario().isEmpty()) {
            getBtnEditarEmail().setVisible(true);
            getBtnExcluirEmail().setVisible(true);
            getScrollPaneEmail().setVisible(true);
        }

        if (!getTelefonesUsuario().isEmpty()) {
            getBtnEditarTelefone().setVisible(true);
            getBtnExcluirTelefone().setVisible(true);
            getScrollPaneTelefone().setVisible(true);
        }

    }

    /**
     * @description confirma a exclusao de um usuario
     * @return void
     */
    private void confirmarExcluirUsuario() {
        // Only a YES answer deletes. Any other answer leaves the data and the form as they are.
        if (JOptionPane.showConfirmDialog(null, "Confirma a exclusão do usuário?", "Confirmação",
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            excluirUsuario();
            // Reloads the grid straight after the delete; limparCampos then loads the list once
            // more.
            setListaUsuarios(Util.obterDominioList("Usuario.listarUsuariosOperadores"));
            getTableResultadoPesquisa().setModel(new UsuarioTableModel(getListaUsuarios()));
            limparCampos();
            setAlteracaoCadastro(false);
            edLogin.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Usuário excluído com sucesso!");
        }
    }

    /**
     * Description: exclui o usuário selecionado na tela de <b>Gerenciar
     * Usuários</b>
     *
     * @return void
     */
    private void excluirUsuario() {
        // Phones and e-mails go first, then the user record that they point to.
        excluirTelefonesUsuario();
        excluirEmailsUsuario();

        Util.excluir(getUsuario());
    }

    /**
     * @description recupera uma lista com todos os telefones associados ao usuário
     * em seguida exclui cada um deles
     * @return void
     */
    private void excluirTelefonesUsuario() {
        // Reads the stored phones of the current usuario rather than the on-screen list, so phones
        // already removed from the screen are deleted too.
        Map map = new HashMap();
        map.put("usuario", getUsuario());

        for (TelefoneUsuario telefone : (List<TelefoneUsuario>) Util.obterDominioList(map,
                "TelefoneUsuario.recuperarTelefonesUsuario")) {
            Util.excluir(telefone);
        }
    }

    /**
     * @description recupera uma lista com todos os emails associados ao usuário
     * em seguida exclui cada um deles
     * @return void
     */
    private void excluirEmailsUsuario() {
        // Same lookup and delete as for phones, using EmailUsuario.recuperarEmailsUsuario.
        Map map = new HashMap();
        map.put("usuario", getUsuario());

        for (EmailUsuario email : (List<EmailUsuario>) Util.obterDominioList(map, "EmailUsuario.recuperarEmailsUsuario")) {
            Util.excluir(email);
        }
    }

    /**
     * @description verifica se o e-mail digitado já foi adicionado à lista
     * @return false = não interfere, true = E-mail já existe! Favor verificar e digitar outro E-mail!
     */
    private boolean verificarEmailAdicionado() {
        // Exact, case-sensitive comparison of the field text against each listed address. An empty
        // list always gives false.
        for (EmailUsuario email : getEmailsUsuario()) {
            if (getTextFieldEmail().getText().equals(email.getEmailUsuario())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @description verifica se o telefone digitado já foi adicionado à lista
     * @return false = não interfere, true = Telefone já existe! Favor verificar e digitar outro telefone!
     */
    private boolean verificarTelefoneAdicionado() {
        for (TelefoneUsuario telefone : getTelefonesUsuario()) {
            // Compares the full formatted text, mask characters included, against each stored
            // number.
            if (telefone.getNumeroTelefone().equals(getFormattedTextFieldTelefone().getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @description carrega os valores na "tela" de usuário
     * @return void
     */
    private void carregarValores() {
        // Copies only the name and login of usuario into the form; passwords, phones and e-mails
        // are left as they are.
        edNome.setText(usuario.getNome());
        edLogin.setText(usuario.getLogin());
    }

    /**
     * @description método responsável por chamar o método <b>getValorMascarado</b>,
     * que da uma formatação ao cpf inserido no campo "Cpf"
     * @return void
     */
    private void edLoginApenasNumeros() {
        // Passes the pattern "###.###.###-##", the digits from Util.getApenasNumeros and true to
        // Util.getValorMascarado, and puts the result back into the field.
        edLogin.setText(Util.getValorMascarado("###.###.###-##", Util.getApenasNumeros(edLogin.getText()),
                true));
    }

    /**
     * @return the telefonesUsuario
     */
    public List<TelefoneUsuario> getTelefonesUsuario() {
        return telefonesUsuario;
    }

    /**
     * @param telefonesUsuario the telefonesUsuario to set
     */
    public void setTelefonesUsuario(List<TelefoneUsuario> telefonesUsuario) {
        // Replacing the list does not refresh tableTelefone; callers build a new
        // TelefoneUsuarioTableModel afterwards.
        this.telefonesUsuario = telefonesUsuario;
    }

    /**
     * @return the emailsUsuario
     */
    public List<EmailUsuario> getEmailsUsuario() {
        return emailsUsuario;
    }

    /**
     * @param emailsUsuario the emailsUsuario to set
     */
    public void setEmailsUsuario(List<EmailUsuario> emailsUsuario) {
        // Replacing the list does not refresh tableEmail; callers build a new
        // EmailUsuarioTableModel afterwards.
        this.emailsUsuario = emailsUsuario;
    }

    /**
     * @return the textFieldEmail
     */
    public JTextField getTextFieldEmail() {
        return textFieldEmail;
    }

    /**
     * @param textFieldEmail the textFieldEmail to set
     */
    public void setTextFieldEmail(JTextField textFieldEmail) {
        this.textFieldEmail = textFieldEmail;
    }

    /**
     * @return the formattedTextFieldTelefone
     */
    public JFormattedTextField getFormattedTextFieldTelefone() {
        return formattedTextFieldTelefone;
    }

    /**
     * @param formattedTextFieldTelefone the formattedTextFieldTelefone to set
     */
    public void setFormattedTextFieldTelefone(JFormattedTextField formattedTextFieldTelefone) {
        this.formattedTextFieldTelefone = formattedTextFieldTelefone;
    }

    /**
     * @return the tableEmail
     */
    public JTable getTableEmail() {
        return tableEmail;
    }

    /**
     * @param tableEmail the tableEmail to set
     */
    public void setTableEmail(JTable tableEmail) {
        this.tableEmail = tableEmail;
    }

    /**
     * @return the tableTelefone
     */
    public JTable getTableTelefone() {
        return tableTelefone;
    }

    /**
     * @param tableTelefone the tableTelefone to set
     */
    public void setTableTelefone(JTable tableTelefone) {
        this.tableTelefone = tableTelefone;
    }

    /**
     * @return the scrollPaneEmail
     */
    public JScrollPane getScrollPaneEmail() {
        return scrollPaneEmail;
    }

    /**
     * @param scrollPaneEmail the scrollPaneEmail to set
     */
    public void setScrollPaneEmail(JScrollPane scrollPaneEmail) {
        this.scrollPaneEmail = scrollPaneEmail;
    }

    /**
     * @return the scrollPaneTelefone
     */
    public JScrollPane getScrollPaneTelefone() {
        return scrollPaneTelefone;
    }

    /**
     * @param scrollPaneTelefone the scrollPaneTelefone to set
     */
    public void setScrollPaneTelefone(JScrollPane scrollPaneTelefone) {
        this.scrollPaneTelefone = scrollPaneTelefone;
    }

    /**
     * @return the tableResultadoPesquisa
     */
    public JTable getTableResultadoPesquisa() {
        return tableResultadoPesquisa;
    }

    /**
     * @param tableResultadoPesquisa the tableResultadoPesquisa to set
     */
    public void setTableResultadoPesquisa(JTable tableResultadoPesquisa) {
        this.tableResultadoPesquisa = tableResultadoPesquisa;
    }

    /**
     * @return the scrollPaneResultadoPesquisa
     */
    public JScrollPane getScrollPaneResultadoPesquisa() {
        return scrollPaneResultadoPesquisa;
    }

    /**
     * @param scrollPaneResultadoPesquisa the scrollPaneResultadoPesquisa to set
     */
    public void setScrollPaneResultadoPesquisa(JScrollPane scrollPaneResultadoPesquisa) {
        this.scrollPaneResultadoPesquisa = scrollPaneResultadoPesquisa;
    }

    /**
     * @return the lblTelefone
     */
    public JLabel getLblTelefone() {
        return lblTelefone;
    }

    /**
     * @param lblTelefone the lblTelefone to set
     */
    public void setLblTelefone(JLabel lblTelefone) {
        this.lblTelefone = lblTelefone;
    }

    /**
     * @return the lblEmail
     */
    public JLabel getLblEmail() {
        return lblEmail;
    }

    /**
     * @param lblEmail the lblEmail to set
     */
    public void setLblEmail(JLabel lblEmail) {
        this.lblEmail = lblEmail;
    }

    public List<Usuario> getListaUsuarios() {
        return listaUsuarios;
    }

    public void setListaUsuarios(List<Usuario> listaUsuarios) {
        // Callers follow this with a new UsuarioTableModel, so grid row numbers keep matching
        // positions in this list.
        this.listaUsuarios = listaUsuarios;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        // Save and delete both work on the object set here.
        this.usuario = usuario;
    }

    public JButton getBtnEditarTelefone() {
        return btnEditarTelefone;
    }

    public void setBtnEditarTelefone(JButton btnEditarTelefone) {
        this.btnEditarTelefone = btnEditarTelefone;
    }

    public JButton getBtnExcluirTelefone() {
        return btnExcluirTelefone;
    }

    public void setBtnExcluirTelefone(JButton btnExcluirTelefone) {
        this.btnExcluirTelefone = btnExcluirTelefone;
    }

    public JButton getBtnEditarEmail() {
        return btnEditarEmail;
    }

    public void setBtnEditarEmail(JButton btnEditarEmail) {
        this.btnEditarEmail = btnEditarEmail;
    }

    public JButton getBtnExcluirEmail() {
        return btnExcluirEmail;
    }

    public void setBtnExcluirEmail(JButton btnExcluirEmail) {
        this.btnExcluirEmail = btnExcluirEmail;
    }

    public boolean isAlteracaoCadastro() {
        return alteracaoCadastro;
    }

    public void setAlteracaoCadastro(boolean alteracaoCadastro) {
        // Set to true only by carregarAtualizacaoRegistro; save, cancel and delete set it back to
        // false.
        this.alteracaoCadastro = alteracaoCadastro;
    }
}//FIM UsuarioView
