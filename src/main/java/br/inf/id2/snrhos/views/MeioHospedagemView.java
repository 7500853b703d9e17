/*
 * Swing form, shown as a MyIF frame, for viewing and saving the MeioHospedagem record returned by
 * Util.obterMeioHospedagem. The constructor builds the widgets in initComponents and copies the
 * record into masked text fields and combo boxes. Choosing a state in drpEstado reloads drpCidade
 * through drpEstadoItemStateChanged. The save button runs fechar, which checks the CNPJ, the
 * required fields and the phone digits, writes the widget values back into the shared
 * meioHospedagem field, merges it in a JPA transaction and asks the parent MainView to refresh.
 * The Cancel button runs carregaCamposOriginal, which reloads the stored record over any edits;
 * both loaders select the state before the city.
 */
package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.Cidade;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.dominio.MeioHospedagem;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.util.JLowerTextField;
import br.inf.id2.snrhos.util.JUpperTextField;
import br.inf.id2.snrhos.util.LimitadorCaracteres;
import br.inf.id2.snrhos.util.UpperCaseDocument;
import br.inf.id2.snrhos.util.Util;
import br.inf.id2.snrhos.util.Validar;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.beans.Beans;
import java.text.ParseException;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.ActionMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.beansbinding.BindingGroup;

public class MeioHospedagemView extends MyIF {

    /**
     * Frame that opened this form; fechar calls its preencheBarra after each successful save.
     */
    MainView parent;
    /**
     * Created once per form in the constructor from the persistence unit named in the SnrhosView
     * resources; it stays null at design time, and fechar uses it for the merge.
     */
    EntityManager em;

    private JComboBox drpCategoria;
    /**
     * Cities of the selected state, reloaded whenever drpEstado changes; its items may be Cidade
     * objects or a "Selecione..." string.
     */
    private JComboBox drpCidade;
    /**
     * First item is the "Selecione" string, followed by the Estado objects loaded in
     * initComponents.
     */
    private JComboBox drpEstado;
    private JComboBox drpTipoMeioHospedagem;
    private JFormattedTextField edCep;
    /**
     * Masked CNPJ input, enabled only while it shows the blank mask.
     */
    private JFormattedTextField edCnpj;
    private JTextField edEmail;
    private JTextField edEndereco;
    private JTextField edNomeFantasia;
    private JTextField edRazaoSocial;
    private JTextField edRede;
    /**
     * Phone input whose mask the constructor picks from the stored digit count.
     */
    private JFormattedTextField edTelefone;
    /**
     * Save button; initComponents gives it the fechar action.
     */
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JLabel lbCategoria;
    private JLabel lbCep;
    private JLabel lbCidade;
    private JLabel lbCnpj;
    private JLabel lbEmail;
    private JLabel lbEndereco;
    private JLabel lbNomeFantasia;
    private JLabel lbRazaoSocial;
    private JLabel lbRede;
    private JLabel lbTelefone;
    private JLabel lbTipoMeioHospedagem;
    private JLabel lbUf;
    /**
     * Record being edited. initComponents assigns a new object here for the CNPJ binding, and the
     * constructor and carregaCamposOriginal then replace it with the stored record, which fechar
     * fills and merges.
     */
    private MeioHospedagem meioHospedagem;
    /**
     * Holds the READ_WRITE binding between edCnpj's value and the cnpj property; it is activated
     * at the end of initComponents.
     */
    private BindingGroup bindingGroup;

    /**
     * initComponents must run before any widget is touched, and the record is fetched again after
     * it because initComponents puts a fresh MeioHospedagem in the field. The state is selected
     * before the city so that the city list already holds the state's cities.
     */
    public MeioHospedagemView(final MainView parent) {
        this.parent = parent;
        final ResourceMap resourceMap = Application.getInstance(SnrhosApp.class).getContext().getResourceMap(SnrhosView.class);
        // The persistence unit name comes from the SnrhosView resource map, not this class's; when
        // Beans.isDesignTime() is true, as inside a GUI builder, no EntityManager is made.
        em = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory(resourceMap.getString("entityManager.persistenceUnit")).createEntityManager();
        meioHospedagem = Util.obterMeioHospedagem();
        initComponents();

        // Category stays hidden; fechar does not copy it back and realsarObrigatorios does not
        // check it.
        lbCategoria.setVisible(false);
        drpCategoria.setVisible(false);

        // Loads cities only when a real state is selected; right after initComponents the
        // "Selecione" placeholder is selected, so no query runs here.
        drpEstadoItemStateChanged(null);

        meioHospedagem = Util.obterMeioHospedagem();

        // Each null property is shown as an empty string rather than passed to setText.
        edCnpj.setText(meioHospedagem.getCnpj() == null ? "" : meioHospedagem.getCnpj());
        edCep.setText(meioHospedagem.getCep() == null ? "" : meioHospedagem.getCep());
        edEmail.setText(meioHospedagem.getEmail() == null ? "" : meioHospedagem.getEmail());
        edEndereco.setText(meioHospedagem.getEndereco() == null ? "" : meioHospedagem.getEndereco());
        edNomeFantasia.setText(meioHospedagem.getNomeFantasia() == null ? "" : meioHospedagem.getNomeFantasia());
        edRazaoSocial.setText(meioHospedagem.getRazaoSocial() == null ? "" : meioHospedagem.getRazaoSocial());
        edRede.setText(meioHospedagem.getRede() == null ? "" : meioHospedagem.getRede());

        try {
            // Picks the phone mask from the stored digit count: "(61) 3333-4444" strips to
            // 6133334444, ten digits, and gets "(##) ####-####". Any other count, or no phone,
            // gets the mask with five slots after the dash, the same one initComponents installs.
            if (meioHospedagem.getTelefone() != null && meioHospedagem.getTelefone().replaceAll("[^0-9]", "").length() == 10) {
                edTelefone.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
                edTelefone.setText(meioHospedagem.getTelefone() == null ? "" : meioHospedagem.getTelefone());
            } else {
                edTelefone.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-#####")));
                edTelefone.setText(meioHospedagem.getTelefone() == null ? "" : meioHospedagem.getTelefone());
            }
        } catch (ParseException e) {
            // A ParseException here can only come from the mask pattern; it is printed and the
            // field keeps the formatter it already had.
            e.printStackTrace();
        }

        // JComboBox.setSelectedItem ignores an item not in a non-editable list, so "" for a
        // missing type leaves "Selecione..." selected. A stored type must equal one of the listed
        // labels exactly to be shown.
        drpTipoMeioHospedagem.setSelectedItem(meioHospedagem.getTipoMeioHospedagem() == null ? "" : meioHospedagem.getTipoMeioHospedagem());
        // Category is used as an index into the star list: null or 0 selects "Selecione...", 3
        // selects "3 Estrelas", and a value above 5 makes setSelectedIndex throw
        // IllegalArgumentException.
        drpCategoria.setSelectedIndex(meioHospedagem.getCategoria() == null ? 0 : meioHospedagem.getCategoria());
        // The state must be selected before the city. The item listener reloads drpCidade for that
        // state, so the stored city is in the list when the next line selects it. " " is not in the
        // list, so a null state leaves the placeholder selected.
        drpEstado.setSelectedItem(meioHospedagem.getEstado() == null ? " " : meioHospedagem.getEstado());
        drpCidade.setSelectedItem(meioHospedagem.getCidade() == null ? " " : meioHospedagem.getCidade());
        // Appends a "Selecione..." string after any loaded cities. If no cities were loaded the
        // list was empty, and the combo model selects this first added item, which
        // realsarObrigatorios treats as no city.
        drpCidade.addItem("Selecione...");
        // CNPJ is editable only while it equals the blank mask "  .   .   /    -  ". Once a record
        // has a CNPJ the field is locked, and fechar also locks it after saving.
        edCnpj.setEnabled(edCnpj.getText().equals("  .   .   /    -  "));
    }

    /**
     * Handler for the Cancel button. It discards edits by reloading the stored record and clears
     * any red required-field marks. Unlike the constructor, it does not pass null texts through a
     * "" fallback and does not change the phone mask.
     */
    public void carregaCamposOriginal() {
        // Clearing the red marks first keeps the highlighting from a failed save from surviving
        // the cancel.
        restaurarCorLabel();

        lbCategoria.setVisible(false);
        drpCategoria.setVisible(false);

        // Refreshes drpCidade for the state selected now; if the stored state differs, selecting
        // it below fires the item listener and refreshes the cities again.
        drpEstadoItemStateChanged(null);

        meioHospedagem = Util.obterMeioHospedagem();

        // A null property reaches setText directly, and JTextComponent.setText treats null as
        // deleting the old text.
        edCnpj.setText(meioHospedagem.getCnpj());
        edCep.setText(meioHospedagem.getCep());
        edEmail.setText(meioHospedagem.getEmail());
        edEndereco.setText(meioHospedagem.getEndereco());
        edNomeFantasia.setText(meioHospedagem.getNomeFantasia());
        edRazaoSocial.setText(meioHospedagem.getRazaoSocial());
        edRede.setText(meioHospedagem.getRede());
        edTelefone.setText(meioHospedagem.getTelefone());

        drpTipoMeioHospedagem.setSelectedItem(meioHospedagem.getTipoMeioHospedagem());
        // The category value is not a String, so it cannot equal any listed label; the hidden
        // category selection is left as it is.
        drpCategoria.setSelectedItem(meioHospedagem.getCategoria());
        // With no stored state or city, the placeholder at index 0 is selected again. A null
        // selection would reach drpEstadoItemStateChanged and realsarObrigatorios.
        drpEstado.setSelectedItem(meioHospedagem.getEstado() == null ? drpEstado.getItemAt(0) : meioHospedagem.getEstado());
        drpCidade.setSelectedItem(meioHospedagem.getCidade() == null ? drpCidade.getItemAt(0) : meioHospedagem.getCidade());
        // Applies the same CNPJ lock rule as the constructor.
        edCnpj.setEnabled(edCnpj.getText().equals("  .   .   /    -  "));
    }

    /**
     * Builds and lays out every widget, binds edCnpj, wires the listeners and both buttons, and
     * packs the frame; it must run before any method reads a widget field.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        bindingGroup = new BindingGroup();
        // This fresh object is the source of the CNPJ binding created below; callers replace the
        // field afterwards.
        meioHospedagem = new MeioHospedagem();
        jPanel7 = new JPanel();
        jPanel2 = new JPanel();
        lbCnpj = new JLabel();
        edCnpj = new JFormattedTextField();
        jPanel1 = new JPanel();
        lbRazaoSocial = new JLabel();
        edRazaoSocial = new JUpperTextField(120);
        // setDocument replaces the field's document, so this field edits the
        // LimitadorCaracteres(100) model.
        edRazaoSocial.setDocument(new LimitadorCaracteres(100));
        edNomeFantasia = new JTextField();
        // This LimitadorCaracteres is replaced later in this method by an UpperCaseDocument, and
        // only the last setDocument call takes effect.
        edNomeFantasia.setDocument(new LimitadorCaracteres(100));
        lbNomeFantasia = new JLabel();
        jPanel3 = new JPanel();
        lbRede = new JLabel();
        edRede = new JUpperTextField(120);
        edRede.setDocument(new LimitadorCaracteres(50));
        drpCategoria = new JComboBox();
        drpTipoMeioHospedagem = new JComboBox();
        lbTipoMeioHospedagem = new JLabel();
        lbCategoria = new JLabel();
        jPanel4 = new JPanel();
        lbEndereco = new JLabel();
        edEndereco = new JUpperTextField(255);
        edEndereco.setDocument(new LimitadorCaracteres(150));
        jPanel5 = new JPanel();
        lbCep = new JLabel();
        edCep = new JFormattedTextField();
        // With COMMIT, losing focus commits valid text to the value and leaves invalid text in
        // place without reverting it.
        edCep.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);
        edTelefone = new JFormattedTextField();
        edTelefone.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);
        edEmail = new JLowerTextField(120);
        edEmail.setDocument(new LimitadorCaracteres(80));
        // Raw HashMap of named query parameters for Util.obterDominio.
        HashMap param = new HashMap();
        // Restricts the states to the Pais with this fixed id; the resulting array becomes the
        // drpEstado items.
        param.put("pais", new Pais(1058L));
        Object[] estados = Util.obterDominio("Estado.findByPais", param);
        drpEstado = new JComboBox(estados);
        drpCidade = new JComboBox();
        lbTelefone = new JLabel();
        lbEmail = new JLabel();
        lbUf = new JLabel();
        lbCidade = new JLabel();
        jButton1 = new JButton();
        jPanel6 = new JPanel();
        jLabel13 = new JLabel();
        jPanel8 = new JPanel();
        jLabel14 = new JLabel();
        jLabel1 = new JLabel();

        jPanel7.setName("jPanel7"); // NOI18N

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE));
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE));

        // Texts, colors and icons come from this class's resource map, while the constructor reads
        // the persistence unit from SnrhosView's.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getResourceMap(MeioHospedagemView.class);
        setBackground(resourceMap.getColor("Meio Hospedagem.background")); // NOI18N
        setBorder(null);
        setTitle(resourceMap.getString("Meio Hospedagem.title"));
        setName("Meio Hospedagem"); // NOI18N

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N

        lbCnpj.setText("CNPJ *");
        lbCnpj.setName("lbCnpj"); // NOI18N

        try {
            // The mask is 18 characters; blank, it reads "  .   .   /    -  ", the text compared
            // elsewhere to decide whether a CNPJ was entered.
            edCnpj.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.MaskFormatter("##.###.###/####-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        edCnpj.setToolTipText(resourceMap.getString("edCnpj.toolTipText")); // NOI18N
        edCnpj.setName("edCnpj"); // NOI18N

        // READ_WRITE keeps edCnpj's value and the cnpj property in step both ways once
        // bindingGroup.bind() runs; it is tied to the object created at the top of this method.
        org.jdesktop.beansbinding.AutoBinding autoBinding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, meioHospedagem, org.jdesktop.beansbinding.ELProperty.create("${cnpj}"), edCnpj, org.jdesktop.beansbinding.BeanProperty.create("value"));
        bindingGroup.addBinding(autoBinding);

        edCnpj.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                edCnpjMouseClicked(evt);
            }
        });
        edCnpj.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                edCnpjFocusLost(evt);
            }
        });

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        lbRazaoSocial.setText(resourceMap.getString("lbRazaoSocial.text")); // NOI18N
        lbRazaoSocial.setName("lbRazaoSocial"); // NOI18N

        edRazaoSocial.setToolTipText(resourceMap.getString("edRazaoSocial.toolTipText")); // NOI18N
        edRazaoSocial.setName("edRazaoSocial"); // NOI18N

        edNomeFantasia.setDocument(new UpperCaseDocument());
        edNomeFantasia.setToolTipText(resourceMap.getString("edNomeFantasia.toolTipText")); // NOI18N
        edNomeFantasia.setName("edNomeFantasia"); // NOI18N

        lbNomeFantasia.setText(resourceMap.getString("lbNomeFantasia.text")); // NOI18N
        lbNomeFantasia.setName("lbNomeFantasia"); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(edRazaoSocial, GroupLayout.PREFERRED_SIZE, 429, GroupLayout.PREFERRED_SIZE)
                .addComponent(lbRazaoSocial))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lbNomeFantasia)
                .addComponent(edNomeFantasia, GroupLayout.DEFAULT_SIZE, 337, Short.MAX_VALUE))
                .addContainerGap())
                );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lbRazaoSocial)
                .addComponent(lbNomeFantasia))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(edRazaoSocial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(edNomeFantasia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                );

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N

        lbRede.setText(resourceMap.getString("lbRede.text")); // NOI18N
        lbRede.setName("lbRede"); // NOI18N

        edRede.setName("edRede"); // NOI18N

        // Index equals star count: index 0 is the placeholder and index 3 is "3 Estrelas", which
        // the constructor relies on when it calls setSelectedIndex with the category.
        drpCategoria.setModel(new DefaultComboBoxModel(new String[]{"Selecione...", "1 Estrela", "2 Estrelas", "3 Estrelas", "4 Estrelas", "5 Estrelas"}));
        drpCategoria.setName("drpCategoria"); // NOI18N

        // Index 0 is the placeholder that realsarObrigatorios treats as missing; fechar saves the
        // selected label text itself.
        drpTipoMeioHospedagem.setModel(new DefaultComboBoxModel(new String[]{"Selecione...", "Albergue", "Alojamento de floresta", "Cama e café", "Flat/ Apart Hotel", "Hotel", "Hotel fazenda", "Hotel histórico", "Pousada", "Resort"}));
        drpTipoMeioHospedagem.setToolTipText(resourceMap.getString("drpTipoMeioHospedagem.toolTipText")); // NOI18N
        drpTipoMeioHospedagem.setName("drpTipoMeioHospedagem"); // NOI18N

        lbTipoMeioHospedagem.setText(resourceMap.getString("lbTipoMeioHospedagem.text")); // NOI18N
        lbTipoMeioHospedagem.setName("lbTipoMeioHospedagem"); // NOI18N

        lbCategoria.setText(resourceMap.getString("lbCategoria.text")); // NOI18N
        lbCategoria.setName("lbCategoria"); // NOI18N

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lbRede)
                .addComponent(edRede, GroupLayout.PREFERRED_SIZE, 418, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lbTipoMeioHospedagem)
                .addComponent(drpTipoMeioHospedagem, GroupLayout.PREFERRED_SIZE, 206, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(drpCategoria, 0, 124, Short.MAX_VALUE)
                .addComponent(lbCategoria))
                .addContainerGap())
                );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addComponent(lbRede)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(edRede, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lbTipoMeioHospedagem)
                .addComponent(lbCategoria))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(drpTipoMeioHospedagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(drpCategoria, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                );

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        lbEndereco.setText(resourceMap.getString("lbEndereco.text")); // NOI18N
        lbEndereco.setName("lbEndereco"); // NOI18N

        edEndereco.setToolTipText(resourceMap.getString("edEndereco.toolTipText")); // NOI18N
        edEndereco.setName("edEndereco"); // NOI18N

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lbEndereco)
                .addComponent(edEndereco, GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE))
                .addContainerGap())
                );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(lbEndereco)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(edEndereco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                );

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N

        lbCep.setText(resourceMap.getString("lbCep.text")); // NOI18N
        lbCep.setName("lbCep"); // NOI18N

        try {
            // The CEP mask is 9 characters; blank, it reads "     -   ". edCepMouseClicked
            // compares against that text, and realsarObrigatorios reads its leading space as
            // empty.
            edCep.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.MaskFormatter("#####-###")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        edCep.setToolTipText(resourceMap.getString("edCep.toolTipText")); // NOI18N
        edCep.setName("edCep"); // NOI18N
        edCep.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                edCepMouseClicked(evt);
            }
        });

        try {
            // Default phone mask with five slots after the dash; the constructor swaps in a
            // four-slot one when the stored phone has exactly ten digits.
            edTelefone.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.MaskFormatter("(##) ####-#####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        edTelefone.setName("edTelefone"); // NOI18N
        edTelefone.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                edTelefoneMouseClicked(evt);
            }
        });

        edEmail.setToolTipText(resourceMap.getString("edEmail.toolTipText")); // NOI18N
        edEmail.setName("edEmail"); // NOI18N
        edEmail.addAncestorListener(new javax.swing.event.AncestorListener() {
            @Override
            public void ancestorMoved(javax.swing.event.AncestorEvent event) {
            }

            @Override
            public void ancestorAdded(javax.swing.event.AncestorEvent event) {
                edEmailAncestorAdded(event);
            }

            @Override
            public void ancestorRemoved(javax.swing.event.AncestorEvent event) {
            }
        });

        // The placeholder string goes first among the Estado objects and is selected explicitly. A
        // JComboBox built from an array starts with its first element selected, and insertItemAt
        // does not move the selection.
        drpEstado.insertItemAt("Selecione", 0);
        drpEstado.setSelectedIndex(0);
        drpEstado.setToolTipText(resourceMap.getString("drpUf.toolTipText")); // NOI18N
        drpEstado.setName("drpUf"); // NOI18N
        // The listener is added after the placeholder is selected, so setup fires no state change;
        // from here on every selection change reloads the cities.
        drpEstado.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                drpEstadoItemStateChanged(evt);
            }
        });

        drpCidade.setToolTipText(resourceMap.getString("drpCidade.toolTipText")); // NOI18N
        drpCidade.setName("drpCidade"); // NOI18N

        lbTelefone.setText("Telefone *");
        lbTelefone.setName("lbTelefone"); // NOI18N

        lbEmail.setText(resourceMap.getString("lbEmail.text")); // NOI18N
        lbEmail.setName("lbEmail"); // NOI18N

        lbUf.setText(resourceMap.getString("lbUf.text")); // NOI18N
        lbUf.setName("lbUf"); // NOI18N

        lbCidade.setText(resourceMap.getString("lbCidade.text")); // NOI18N
        lbCidade.setName("lbCidade"); // NOI18N

        // The action map for this class exposes the @Action method fechar, so jButton1 runs it.
        // The text and icon set after setAction override the ones the action supplies.
        final ActionMap actionMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getActionMap(MeioHospedagemView.class, this);
        jButton1.setAction(actionMap.get("fechar")); // NOI18N
        jButton1.setIcon(resourceMap.getIcon("jButton1.icon")); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        jButton1.setName("jButton1"); // NOI18N

        // Cancel button kept only in this local variable; it reloads the stored record through
        // carregaCamposOriginal.
        JButton button = new JButton("Cancelar");
        button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                carregaCamposOriginal();
            }
        });
        button.setIcon(new ImageIcon(MeioHospedagemView.class.getResource("/br/inf/id2/snrhos/views/resources/cancelar.png")));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(edCep, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                .addComponent(lbCep))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(edTelefone, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                .addComponent(lbTelefone))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(edEmail, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE)
                .addComponent(lbEmail))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(drpEstado, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                .addComponent(lbUf))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(drpCidade, 0, 202, Short.MAX_VALUE)
                .addComponent(lbCidade)))
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(button, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
                );
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lbCep)
                .addComponent(lbTelefone)
                .addComponent(lbEmail)
                .addComponent(lbUf)
                .addComponent(lbCidade))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(edCep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(edTelefone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(edEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(drpEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(drpCidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jButton1)
                .addComponent(button, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );

        jPanel5.setLayout(jPanel5Layout);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lbCnpj)
                .addComponent(edCnpj, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(634, Short.MAX_VALUE)))
                ));
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbCnpj)
                .addGap(6, 6, 6)
                .addComponent(edCnpj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(56, 56, 56))
                );

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N

        jLabel13.setFont(resourceMap.getFont("jLabel13.font")); // NOI18N
        jLabel13.setIcon(resourceMap.getIcon("jLabel13.icon")); // NOI18N
        jLabel13.setText(resourceMap.getString("jLabel13.text")); // NOI18N
        jLabel13.setName("jLabel13"); // NOI18N

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N

        jLabel14.setIcon(resourceMap.getIcon("jLabel14.icon")); // NOI18N
        jLabel14.setText(resourceMap.getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N

        jLabel1.setIcon(resourceMap.getIcon("jLabel1.icon")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
                jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addComponent(jLabel14)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 342, Short.MAX_VALUE)
                .addComponent(jLabel1))
                );
        jPanel8Layout.setVerticalGroup(
                jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel14)
                .addComponent(jLabel1)
                );

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
                jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addComponent(jLabel13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        jPanel6Layout.setVerticalGroup(
                jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel13, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel8, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );

        getAccessibleContext().setAccessibleDescription(resourceMap.getString("Meio Hospedagem.AccessibleContext.accessibleDescription")); // NOI18N

        // Activates the CNPJ binding; every binding must be added to the group before this call.
        bindingGroup.bind();

        // Sizes the frame to the preferred sizes computed by the layouts above.
        pack();
    }

    /**
     * Item listener for drpEstado, also called directly with null; evt is not read. One selection
     * change delivers a DESELECTED and a SELECTED event, and both read the new selection, so the
     * city query runs for each. While the placeholder "Selecione" is selected, drpCidade is left
     * as it is.
     */
    private void drpEstadoItemStateChanged(ItemEvent evt) {
        HashMap map = new HashMap();
        // The selected Estado object itself is the parameter of the Cidade.findByEstado named
        // query.
        map.put("estado", drpEstado.getSelectedItem());
        if (!drpEstado.getSelectedItem().toString().equals("Selecione")) {
            // Util.povoarJComboBox receives the found cities, the target combo and a Cidade with
            // id 0 named "Selecione..." for the chosen state.
            Util.povoarJComboBox(Util.obterDominio("Cidade.findByEstado", map), drpCidade, new Cidade(0L, "Selecione...", (Estado) drpEstado.getSelectedItem()));
        }
    }

    private void edCnpjFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void edEmailAncestorAdded(javax.swing.event.AncestorEvent evt) {
    }

    /**
     * When the field shows only the blank mask, a click moves the caret to position 0 so typing
     * fills the first slot instead of the clicked one. Setting the selection start and then the
     * end to 0 collapses any selection there.
     */
    private void edCnpjMouseClicked(java.awt.event.MouseEvent evt) {
        if (edCnpj.getText().equals("  .   .   /    -  ")) {
            edCnpj.setSelectionStart(0);
            edCnpj.setSelectionEnd(0);
        }
    }

    /**
     * The same caret rule for CEP, whose blank mask reads "     -   ".
     */
    private void edCepMouseClicked(java.awt.event.MouseEvent evt) {
        if (edCep.getText().equals("     -   ")) {
            edCep.setSelectionStart(0);
            edCep.setSelectionEnd(0);
        }
    }

    /**
     * The compared text is the blank form of "(##) ####-####".
     */
    private void edTelefoneMouseClicked(java.awt.event.MouseEvent evt) {
        if (edTelefone.getText().equals("(  )     -    ")) {
            edTelefone.setSelectionStart(0);
            edTelefone.setSelectionEnd(0);
        }
    }

    /**
     * Save action behind jButton1. The checks run in this order, and each failure returns before
     * anything is written: CNPJ digits, the required widgets through Util.getObrigatoriedade, then
     * the phone digits through Validar. Only after all three pass are the widget values copied
     * into meioHospedagem and merged.
     */
    @Action
    public void fechar() {

        // A CNPJ with no digits passes here and is left to the required-field check.
        if (!validarCnpj()) {
            return;
        }

        // Lists the nine required widgets; email, edRede and category are not among them. On
        // failure the missing ones are marked red.
        if (!Util.getObrigatoriedade(new Object[]{edCep, edCnpj, edEndereco, edNomeFantasia, edRazaoSocial, edTelefone, drpCidade, drpEstado, drpTipoMeioHospedagem})) {
            JOptionPane.showMessageDialog(null, "Favor preencher todos os campos obrigatórios!");
            realsarObrigatorios();
            return;
        }

        // The phone is checked as digits only, so "(61) 3333-4444" is passed as "6133334444".
        if (!Validar.validarCaracteresRepetidosTelefone(edTelefone.getText().replaceAll("[^0-9]", ""))) {
            JOptionPane.showMessageDialog(null, "Número de telefone inválido!");
            return;
        }

        // Masked fields are saved as displayed, literals included, such as a CEP of "70000-000".
        meioHospedagem.setCnpj(edCnpj.getText());
        meioHospedagem.setCep(edCep.getText());
        meioHospedagem.setEmail(edEmail.getText());
        meioHospedagem.setEndereco(edEndereco.getText());
        meioHospedagem.setNomeFantasia(edNomeFantasia.getText());
        meioHospedagem.setRazaoSocial(edRazaoSocial.getText());
        meioHospedagem.setRede(edRede.getText());
        meioHospedagem.setTelefone(edTelefone.getText());
        // Saves the selected label text, such as "Hotel".
        meioHospedagem.setTipoMeioHospedagem(drpTipoMeioHospedagem.getSelectedItem().toString());
        // The "Selecione" placeholder is a String, not an Estado, so it is saved as null; a
        // "Selecione..." string in drpCidade is likewise saved as a null city.
        meioHospedagem.setEstado(drpEstado.getSelectedItem() instanceof Estado ? (Estado) drpEstado.getSelectedItem() : null);
        meioHospedagem.setCidade(drpCidade.getSelectedItem() instanceof Cidade ? (Cidade) drpCidade.getSelectedItem() : null);

        // Marks left by an earlier failed attempt are cleared once validation passes.
        restaurarCorLabel();

        // merge copies the record into the persistence context and returns a managed instance that
        // is not kept, so meioHospedagem stays the object passed in. If commit throws, fechar
        // exits before the bar refresh and the success message.
        em.getTransaction().begin();
        em.merge(meioHospedagem);
        em.getTransaction().commit();
        // The parent's bar is refreshed only after the commit has returned.
        parent.preencheBarra();
        JOptionPane.showMessageDialog(null, "Meio de Hospedagem salvo com sucesso!");
        // Locks the CNPJ after a save, matching the rule applied when the form loads.
        edCnpj.setEnabled(false);

    }

    /**
     * Marks every empty required field's label red and requests focus for it. The checks run
     * roughly from the bottom of the form to the top, and a later request overrides an earlier
     * one. With CEP and razão social both empty, for example, both labels turn red and focus goes
     * to edRazaoSocial.
     */
    private void realsarObrigatorios() {
        restaurarCorLabel();

        // The city counts as missing at index 0, or when its text starts with "Selecione". The
        // second case also covers the "Selecione..." item the constructor appends at the end of
        // the list.
        if ((drpCidade.getSelectedIndex() == 0) || (drpCidade.getSelectedItem().toString().startsWith("Selecione"))) {
            lbCidade.setForeground(Color.red);
            drpCidade.requestFocus();
        }

        // Index 0 of drpEstado is the "Selecione" placeholder inserted in initComponents.
        if (drpEstado.getSelectedIndex() == 0) {
            lbUf.setForeground(Color.red);
            drpEstado.requestFocus();
        }

        if (drpTipoMeioHospedagem.getSelectedIndex() == 0) {
            lbTipoMeioHospedagem.setForeground(Color.red);
            drpTipoMeioHospedagem.requestFocus();
        }

        // A masked field counts as empty when its first slot is a space; only that slot is
        // inspected.
        if (edCep.getText().substring(0, 1).equalsIgnoreCase(" ")) {
            lbCep.setForeground(Color.red);
            edCep.requestFocus();
        }

        if (edEndereco.getText().isEmpty()) {
            lbEndereco.setForeground(Color.red);
            edEndereco.requestFocus();
        }

        // In the phone mask the first slot follows "(", so the character at index 1 is read.
        if (edTelefone.getText().substring(1, 2).equalsIgnoreCase(" ")) {
            lbTelefone.setForeground(Color.red);
            edTelefone.requestFocus();
        }

        if (edNomeFantasia.getText().isEmpty()) {
            lbNomeFantasia.setForeground(Color.red);
            edNomeFantasia.requestFocus();
        }

        if (edRazaoSocial.getText().isEmpty()) {
            lbRazaoSocial.setForeground(Color.red);
            edRazaoSocial.requestFocus();
        }

        // Checked last, so an empty CNPJ takes focus over every other field.
        if (edCnpj.getText().substring(0, 1).equalsIgnoreCase(" ")) {
            lbCnpj.setForeground(Color.red);
            edCnpj.requestFocus();
        }
    }

    /**
     * Resets every lb label to black, including email, rede and category, which
     * realsarObrigatorios never marks. It runs before each highlighting pass, on cancel, and once
     * a save has passed validation.
     */
    private void restaurarCorLabel() {
        lbCnpj.setForeground(Color.black);
        lbRazaoSocial.setForeground(Color.black);
        lbEmail.setForeground(Color.black);
        lbTelefone.setForeground(Color.black);
        lbEndereco.setForeground(Color.black);
        lbRede.setForeground(Color.black);
        lbCep.setForeground(Color.black);
        lbTipoMeioHospedagem.setForeground(Color.black);
        lbCategoria.setForeground(Color.black);
        lbUf.setForeground(Color.black);
        lbCidade.setForeground(Color.black);
        lbNomeFantasia.setForeground(Color.black);
    }

    /**
     * Returns true for a CNPJ with no digits, such as the blank mask, and leaves emptiness to the
     * required check. When any digit is present, the formatted text with its punctuation goes to
     * Validar.CNPJ, and a false result shows a message, focuses the field and returns false.
     */
    private boolean validarCnpj() {

        if (!edCnpj.getText().replaceAll("[^0-9]", "").isEmpty() && !Validar.CNPJ(edCnpj.getText())) {
            JOptionPane.showMessageDialog(null, "CNPJ Inválido!");
            edCnpj.requestFocus();
            return false;
        }

        return true;
    }
}
