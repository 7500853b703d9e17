/*
 * Swing form that creates, edits, prints and deletes one FNRH record (Fnrh) together with its
 * guest (Hospede), held in fnrh1 and hospede1. initComponents builds every widget and loads the
 * country and state lists through Util queries. Choosing a country or state then cascades through
 * item listeners that reload states and cities and switch between combo boxes and free-text fields
 * for places outside BRASIL. Data enters through the constructors, the guest search button or
 * localizarFnrh. Only salvar validates the widgets, copies them into fnrh1 and hospede1 and passes
 * both to Util.gravar, while the edicaoFnrh flag decides whether the guest is updated in place or
 * created anew.
 */
package br.inf.id2.snrhos.views;
import br.com.syvoria.id2.snrhos.dao.HospedeDAO;
import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.Cidade;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.MeioHospedagem;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.facade.HospedeFacade;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.JUpperTextField;
import br.inf.id2.snrhos.util.LimitadorCaracteres;
import br.inf.id2.snrhos.util.Util;
import br.inf.id2.snrhos.util.Validar;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.ActionMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout.Alignment;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.LayoutStyle;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import org.apache.commons.lang3.StringUtils;
import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.Task;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * Form for an Fnrh record and its Hospede. The no-argument constructor opens a blank form, and the
 * Fnrh constructor loads an existing record for editing.
 * <p>
 * Swing form for guest and stay data. Only the email and full-name fields are tied to hospede1
 * through beans binding. Every other field has no binding, so its value has to be moved to and
 * from the domain objects by explicit code.
 * <p>
 * Swing form for the FNRH. salvar checks rules in a fixed order; the first failure shows a dialog
 * and returns, and nothing is written until the user confirms.
 * <p>
 * Form for one FNRH record: loads a record picked in the search dialog, locks or unlocks editing
 * by its status, deletes it and prints it through the FNRH Jasper report.
 */
public class FnrhView1 extends MyIF {
    /**
     * Set by atribuirValores(Hospede) to the shown guest's id, turned into text with
     * String.valueOf.
     */
    String hospedeID = "";
    Object[] objetoEstado = null;
    /**
     * Set by salvar to whether exactly one trip reason box is checked, and read by
     * realsarObrigatorios to turn lbMotivo red. Starting at true keeps the label black until the
     * first save attempt.
     */
    boolean motivo = true;
    /**
     * Set by salvar to whether exactly one transport box is checked, and read by
     * realsarObrigatorios to turn lbMeioTransporte red. Like motivo, it starts true so the label
     * stays black before any save.
     */
    boolean meio = true;
    /**
     * Visibility state of the guest detail block jPanel3, flipped on each controlaDetalhe call.
     * Because it starts false, the first call made by the blank constructor turns it true and
     * shows the block.
     */
    boolean detalheHospede = false;
    /**
     * True while hospede1 is being edited. editarHospede clears it after a save, and
     * limparControles when the form is cleared.
     */
    private boolean edicaoFnrh;
    private JButton btnCancelar;
    private JButton btnExcluir;
    private JButton btnImprimir;
    private JButton btnSalvar;
    private JCheckBox cbMeioTransporte1;
    private JCheckBox cbMeioTransporte2;
    private JCheckBox cbMeioTransporte3;
    private JCheckBox cbMeioTransporte4;
    private JCheckBox cbMeioTransporte5;
    private JCheckBox cbMeioTransporte6;
    private JCheckBox cbMeioTransporte7;
    private JCheckBox cbMotivoViagem1;
    private JCheckBox cbMotivoViagem2;
    private JCheckBox cbMotivoViagem3;
    private JCheckBox cbMotivoViagem4;
    private JCheckBox cbMotivoViagem5;
    private JCheckBox cbMotivoViagem6;
    private JCheckBox cbMotivoViagem7;
    private JCheckBox cbMotivoViagem8;
    private JCheckBox cbMotivoViagem9;
    private JComboBox drpCidade;
    private JComboBox drpCidade1;
    private JComboBox drpCidade2;
    private JComboBox drpEstado;
    private JComboBox drpEstado1;
    private JComboBox drpEstado2;
    private JComboBox drpPais;
    private JComboBox drpPais1;
    private JComboBox drpPais2;
    private JComboBox drpPaisNacionalidade;
    private JComboBox drpPaisNacionalidade_1;
    private JComboBox drpSexo;
    private JTextField edCelular;
    private JTextField edCelularDdd;
    private JTextField edCelularDdi;
    private JTextField edCidade;
    private JTextField edEstado;
    private JTextField edDestinoEstado;
    private JTextField edProcedenciaEstado;
    private JFormattedTextField edCpf;
    private JFormattedTextField edDataEntrada;
    private JFormattedTextField edDataEntradaEfetiva;
    private JFormattedTextField edDataSaida;
    private JFormattedTextField edDataSaidaEfetiva;
    private JTextField edDestinoCidade;
    private JTextField edEmail;
    private JFormattedTextField edNascimento;
    private JTextField edNomeCompleto;
    private JTextField edNumeroHospedes;
    private JTextArea edObservacoes;
    private JTextField edProcedenciaCidade;
    private JTextField edProfissao;
    private JTextField edResidenciaLogradouro;
    private JTextField edRgNumero;
    private JTextField edRgOrgao;
    private JComboBox edRgTipo;
    private JTextField edStatus;
    private JTextField edTelefone;
    private JTextField edTelefoneDdd;
    private JTextField edTelefoneDdi;
    private JTextField edUh;
    /**
     * The record the form edits. initComponents, limparControles and the edit constructor replace
     * it, localizarFnrh swaps in the search result, and salvar fills it from the widgets before
     * saving it.
     */
    private Fnrh fnrh1;
    /**
     * Guest linked to fnrh1 when saving. The email and name bindings hold the Hospede object that
     * existed when they were created, so after this field is reassigned, typing in those two
     * fields no longer reaches the object it points to. salvar therefore reads the text fields
     * directly.
     */
    private Hospede hospede1;
    private JLabel jLabel1;
    private JLabel lblNacionalidade;
    private JLabel lblProfissao;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel lblNomeCompleto;
    private JLabel jLabel32;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel lblCelular;
    private JLabel jLabel39;
    private JLabel lblTelefone;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel5;
    private JLabel lblEmail;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel12;
    private JPanel jPanel13;
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel16;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JLabel lbDestino;
    private JLabel lbEntrada;
    private JLabel lbEntrada1;
    private JLabel lbMeioTransporte;
    private JLabel lbMotivo;
    private JLabel lbNumeroHospede;
    private JLabel lbProcedencia;
    private JLabel lbUh;
    /**
     * Holds the two READ_WRITE bindings from edEmail and edNomeCompleto to the Hospede built at
     * start-up. bind() near the end of initComponents activates them.
     */
    private BindingGroup bindingGroup;
    private JButton btnCadastroHospede;
    private JFormattedTextField txCep;
    private JLabel lbCEP;

    /**
     * Creates new form FnrhView1
     */
    public FnrhView1() {
        // initComponents must run first: every line below uses widgets it creates, and it loads
        // the country lists that the selections below search.
        initComponents();
        // JComboBox.setSelectedItem changes an uneditable combo only when a list entry equals the
        // argument, so this reaches the 'Selecione...' entry only if Pais equality matches new
        // Pais(0L) to it. Otherwise the combo keeps the first real country, which the array
        // constructor selected.
        drpPais.setSelectedItem(new Pais(0L));
        drpPais1.setSelectedItem(new Pais(0L));
        drpPais2.setSelectedItem(new Pais(0L));
        drpPaisNacionalidade_1.setSelectedItem(new Pais(0L));
        // Selects the sex placeholder by its exact text, which is the first string of drpSexo's
        // model.
        drpSexo.setSelectedItem("Selecione");
        // The item handlers ignore their event, so null is accepted. Calling them directly fills
        // each state list for whatever country is now selected and sets combo or free-text
        // visibility, because setSelectedItem fires no item event when the selection does not
        // actually change.
        drpPaisItemStateChanged(null);
        drpPais1ItemStateChanged(null);
        drpPais2ItemStateChanged(null);
        // Print and delete start disabled because no record is loaded or saved yet.
        ativarControles(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // false makes the first salvar create a new Hospede through gravarDadosHospede instead of
        // updating hospede1 in place.
        this.setEdicaoFnrh(false);

        // Looks up the country whose description is BRASIL through the Pais.findByDescricao query
        // and selects it in all four country combos. drpPais, drpPais1 and drpPais2 have item
        // listeners, so each change reloads that row's state list and shows its state and city
        // combos. The nationality combo has no listener and changes nothing else.
        Map map = new HashMap();
        map.put("descricao", "BRASIL");
        Pais pais = (Pais) Util.obterResultadoUnico("Pais.findByDescricao", map);
        drpPaisNacionalidade_1.setSelectedItem(pais);
        drpPais1.setSelectedItem(pais);
        drpPais2.setSelectedItem(pais);
        drpPais.setSelectedItem(pais);
        // Constantes.w and h are static, so the form built last sets them for every reader. The
        // width is reduced by 157 pixels, and the scroll pane gets that width and the screen
        // height less 200.
        Constantes.w = screenSize.getWidth() - 157;
        Constantes.h = screenSize.getHeight();
        jScrollPane2.setSize((int) screenSize.getWidth() - 157, (int) screenSize.getHeight() - 200);
        // First toggle: detalheHospede goes from false to true, so the guest detail panel is
        // visible on a blank form.
        controlaDetalhe();
    }

    /**
     * Opens an existing record for editing. It never calls controlaDetalhe, so detalheHospede
     * stays false while jPanel3 keeps the visibility it was built with.
     */
    public FnrhView1(Fnrh fnrh) {
        // Unlike the blank constructor, this path sets no default countries and makes no direct
        // handler calls. The stored record's values drive every combo and, through their
        // listeners, the state and city lists.
        initComponents();
        // The screen-based sizing repeats the blank constructor's, so either way of opening the
        // form rewrites the shared Constantes.w and h.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Constantes.w = screenSize.getWidth() - 157;
        Constantes.h = screenSize.getHeight();
        jScrollPane2.setSize((int) screenSize.getWidth() - 157, (int) screenSize.getHeight() - 200);
        // Enables the guest and place inputs before they are filled. Buttons, check boxes, dates
        // and the CEP field are left as initComponents built them.
        ativarControlesEdicao();
        // Fills every widget from the record and replaces fnrh1 and hospede1 with the record and
        // its guest. It must run after ativarControlesEdicao so a checked-out record can then be
        // locked.
        atribuirValoresEdicaoFnrh(fnrh);

        // A record with both actual check-in and actual check-out times is treated as closed.
        // Every input plus the cancel, save and delete buttons are disabled, which leaves print as
        // the only action.
        if (fnrh.getEntrada() != null && fnrh.getSaida() != null) {
            desativarComponentesStatusCheckout();
        }

        // true makes salvar update the loaded guest in place instead of creating another Hospede.
        this.setEdicaoFnrh(true);
    }

    /**
     * Locks a closed record by disabling every guest, place, trip, date and status input plus the
     * cancel, save and delete buttons. Nothing else in this class enables the inputs, save or
     * cancel again for this form instance. ativarControles can re-enable only delete and print.
     */
    private void desativarComponentesStatusCheckout() {
        edNomeCompleto.setEnabled(false);
        btnCadastroHospede.setEnabled(false);
        edEmail.setEnabled(false);
        edTelefoneDdi.setEnabled(false);
        edTelefoneDdd.setEnabled(false);
        edTelefone.setEnabled(false);
        edCelularDdi.setEnabled(false);
        edCelularDdd.setEnabled(false);
        edCelular.setEnabled(false);
        edProfissao.setEnabled(false);
        drpPaisNacionalidade_1.setEnabled(false);
        edNascimento.setEnabled(false);
        drpSexo.setEnabled(false);
        edCpf.setEnabled(false);
        edRgTipo.setEnabled(false);
        edRgNumero.setEnabled(false);
        edRgOrgao.setEnabled(false);
        edResidenciaLogradouro.setEnabled(false);
        drpPais.setEnabled(false);
        drpEstado.setEnabled(false);
        drpCidade.setEnabled(false);
        edCidade.setEnabled(false);
        txCep.setEnabled(false);

        drpPais1.setEnabled(false);
        drpEstado1.setEnabled(false);
        edProcedenciaEstado.setEnabled(false);
        drpCidade1.setEnabled(false);
        edProcedenciaCidade.setEnabled(false);

        drpPais2.setEnabled(false);
        drpEstado2.setEnabled(false);
        edDestinoEstado.setEnabled(false);
        drpCidade2.setEnabled(false);
        edDestinoCidade.setEnabled(false);

        cbMotivoViagem1.setEnabled(false);
        cbMotivoViagem2.setEnabled(false);
        cbMotivoViagem3.setEnabled(false);
        cbMotivoViagem4.setEnabled(false);
        cbMotivoViagem5.setEnabled(false);
        cbMotivoViagem6.setEnabled(false);
        cbMotivoViagem7.setEnabled(false);
        cbMotivoViagem8.setEnabled(false);
        cbMotivoViagem9.setEnabled(false);

        cbMeioTransporte1.setEnabled(false);
        cbMeioTransporte2.setEnabled(false);
        cbMeioTransporte3.setEnabled(false);
        cbMeioTransporte4.setEnabled(false);
        cbMeioTransporte5.setEnabled(false);
        cbMeioTransporte6.setEnabled(false);
        cbMeioTransporte7.setEnabled(false);

        edNumeroHospedes.setEnabled(false);
        edUh.setEnabled(false);
        edObservacoes.setEnabled(false);
        btnCancelar.setEnabled(false);
        btnSalvar.setEnabled(false);
        btnExcluir.setEnabled(false);
        edDataEntrada.setEnabled(false);
        edDataSaida.setEnabled(false);
        edDataEntradaEfetiva.setEnabled(false);
        edDataSaidaEfetiva.setEnabled(false);
        edStatus.setEnabled(false);
        edEstado.setEnabled(false);
    }

    /**
     * Resets the guest section labels to black, including lblEmail, lblTelefone, lblCelular,
     * lblProfissao, lbCEP, jLabel13, jLabel15, jLabel16 and jLabel17. restaurarCorLabel does not
     * reset those, so callers that want every guest label black call both methods.
     */
    private void restaurarCorOriginalLabelDadosHospede() {
        this.lblNomeCompleto.setForeground(Color.BLACK);
        this.lblEmail.setForeground(Color.BLACK);
        this.lblTelefone.setForeground(Color.BLACK);
        this.lblCelular.setForeground(Color.BLACK);
        this.lblProfissao.setForeground(Color.BLACK);
        this.lblNacionalidade.setForeground(Color.BLACK);
        this.jLabel8.setForeground(Color.BLACK);
        this.jLabel9.setForeground(Color.BLACK);
        this.jLabel14.setForeground(Color.BLACK);
        this.jLabel16.setForeground(Color.BLACK);
        this.jLabel13.setForeground(Color.BLACK);
        this.jLabel15.setForeground(Color.BLACK);
        this.jLabel17.setForeground(Color.BLACK);
        this.jLabel18.setForeground(Color.BLACK);
        this.jLabel19.setForeground(Color.BLACK);
        this.jLabel41.setForeground(Color.BLACK);
        this.lbCEP.setForeground(Color.BLACK);
    }

    /**
     * Enables the guest, residence, origin and destination inputs used when a stored record is
     * opened. Trip reason boxes, transport boxes, dates, CEP and the buttons are not touched here
     * and keep the enabled state they were built with.
     */
    private void ativarControlesEdicao() {
        edNomeCompleto.setEnabled(true);
        edEmail.setEnabled(true);
        edTelefoneDdi.setEnabled(true);
        edTelefoneDdd.setEnabled(true);
        edTelefone.setEnabled(true);
        edCelularDdi.setEnabled(true);
        edCelularDdd.setEnabled(true);
        edCelular.setEnabled(true);
        edProfissao.setEnabled(true);
        drpPaisNacionalidade_1.setEnabled(true);
        edNascimento.setEnabled(true);
        drpSexo.setEnabled(true);
        edCpf.setEnabled(true);
        edRgTipo.setEnabled(true);
        edRgNumero.setEnabled(true);
        edRgOrgao.setEnabled(true);
        edResidenciaLogradouro.setEnabled(true);
        drpPais.setEnabled(true);
        drpEstado.setEnabled(true);
        drpCidade.setEnabled(true);
        edCidade.setEnabled(true);

        drpPais1.setEnabled(true);
        drpEstado1.setEnabled(true);
        edProcedenciaEstado.setEnabled(true);
        drpCidade1.setEnabled(true);
        edProcedenciaCidade.setEnabled(true);

        drpPais2.setEnabled(true);
        drpEstado2.setEnabled(true);
        edDestinoEstado.setEnabled(true);
        drpCidade2.setEnabled(true);
        edDestinoCidade.setEnabled(true);
    }

    /**
     * Copies a stored record into the form field by field. Guest data, contact details included,
     * is read from fnrh1.getHospede(), unlike atribuirValores(Hospede), which reads contact and
     * residence from the FNRH's own copies.
     */
    private void atribuirValoresEdicaoFnrh(Fnrh fnrh1) {
        this.fnrh1 = fnrh1;
        // This replaces hospede1 but not the Hospede held by the email and name bindings, which is
        // why those two fields are set explicitly just below.
        hospede1 = fnrh1.getHospede();
        edNomeCompleto.setText(fnrh1.getHospede().getNomeCompleto());
        edEmail.setText(fnrh1.getHospede().getEmail());
        edTelefoneDdi.setText(fnrh1.getHospede().getTelefoneDdi());
        edTelefoneDdd.setText(fnrh1.getHospede().getTelefoneDdd());
        edTelefone.setText(fnrh1.getHospede().getTelefone());
        edCelularDdi.setText(fnrh1.getHospede().getCelularDdi());
        edCelularDdd.setText(fnrh1.getHospede().getCelularDdd());
        edCelular.setText(fnrh1.getHospede().getCelular());
        edProfissao.setText(fnrh1.getHospede().getProfissao());
        // As with every setSelectedItem here, only an entry equal to the stored Pais is picked. If
        // none matches, the combo keeps its previous choice.
        drpPaisNacionalidade_1.setSelectedItem(fnrh1.getHospede().getNacionalidade());
        // A null birth date leaves the text null. Otherwise the date is written as dd/MM/yyyy,
        // which fills the ##/##/#### mask exactly.
        edNascimento.setText(fnrh1.getHospede().getNascimento() != null
                ? Util.formatarData(fnrh1.getHospede().getNascimento(), "dd/MM/yyyy") : null);
        // Only 'M' maps to Masculino. Every other non-null code, 'I' included, shows Feminino, and
        // genero must be non-null for equals to be called.
        drpSexo.setSelectedItem((fnrh1.getHospede().getGenero().equals("M") ? "Masculino" : "Feminino"));
        edCpf.setText(fnrh1.getHospede().getCpf());
        edRgTipo.setSelectedItem(fnrh1.getHospede().getIdentidadeTipo());
        edRgNumero.setText(fnrh1.getHospede().getIdentidadeNumero());
        edRgOrgao.setText(fnrh1.getHospede().getIdentidadeOrgao());
        edResidenciaLogradouro.setText(fnrh1.getHospede().getResidenciaLogradouro());
        // The order country, state, city matters. Selecting the country fires drpPais's listener,
        // which reloads the state list, and selecting the state fires drpEstado's listener, which
        // reloads the cities. Another order would search lists that are about to be replaced.
        drpPais.setSelectedItem(fnrh1.getHospede().getPais());
        drpEstado.setSelectedItem(fnrh1.getHospede().getEstado());
        drpCidade.setSelectedItem(fnrh1.getHospede().getCidade());
        edCidade.setText(fnrh1.getHospede().getDsCidade());
        // Origin uses the same country, state, city order. Both the combo values and the free-text
        // state and city are restored, and comportamentoCamposProcedencia below decides which of
        // each pair is shown.
        drpPais1.setSelectedItem(fnrh1.getPaisProcedencia());
        drpEstado1.setSelectedItem(fnrh1.getEstadoProcedencia());
        edProcedenciaEstado.setText(fnrh1.getDsProcedenciaEstado());
        drpCidade1.setSelectedItem(fnrh1.getCidadeProcedencia());
        edProcedenciaCidade.setText(fnrh1.getDsProcedenciaCidade());
        drpPais2.setSelectedItem(fnrh1.getPaisDestino());
        drpEstado2.setSelectedItem(fnrh1.getEstadoDestino());
        edDestinoEstado.setText(fnrh1.getDsDestinoEstado());
        drpCidade2.setSelectedItem(fnrh1.getCidadeDestino());
        edDestinoCidade.setText(fnrh1.getDsDestinoCidade());
        preencherMotivoViagem(fnrh1);
        preencherMeiosDeTransporte(fnrh1);
        edObservacoes.setText(fnrh1.getObservacoes());
        // numeroHospedes must be non-null here, because toString is called on it.
        // atribuirValores(Fnrh) instead maps a null count to an empty field.
        edNumeroHospedes.setText(fnrh1.getNumeroHospedes().toString());
        edUh.setText(fnrh1.getNumeroUh());
        // Dates are written as dd/MM/yyyy HH:mm so they fill the ##/##/#### ##:## masks. A null
        // date leaves the text null.
        edDataEntrada.setText(fnrh1.getPrevEntrada() != null
            ? Util.formatarData(fnrh1.getPrevEntrada(), "dd/MM/yyyy HH:mm") : null);
        edDataSaida.setText(fnrh1.getPrevSaida() != null
            ? Util.formatarData(fnrh1.getPrevSaida(), "dd/MM/yyyy HH:mm") : null);
        edDataEntradaEfetiva.setText(fnrh1.getEntrada() != null
            ? Util.formatarData(fnrh1.getEntrada(), "dd/MM/yyyy HH:mm") : null);
        edDataSaidaEfetiva.setText(fnrh1.getSaida() != null
            ? Util.formatarData(fnrh1.getSaida(), "dd/MM/yyyy HH:mm") : null);
        edStatus.setText(fnrh1.getStatus());
        txCep.setText(fnrh1.getCep());
        // Runs after the country combos are set, so visibility matches the stored countries even
        // when setSelectedItem fired no listener because the selection did not change.
        comportamentoCamposProcedencia();
        this.comportamentoProximoDestino();
    }

    /**
     * Shows the origin state and city combos when the selected origin country's description equals
     * BRASIL, ignoring case, and the free-text fields otherwise. For example, 'brasil' shows the
     * combos and 'ARGENTINA' shows the text fields. The selected item must be a Pais with a
     * non-null description.
     */
    private void comportamentoCamposProcedencia() {
        if (!((Pais) drpPais1.getSelectedItem()).getDescricao().equalsIgnoreCase("BRASIL")) {
            drpCidade1.setVisible(false);
            drpEstado1.setVisible(false);
            edProcedenciaCidade.setVisible(true);
            edProcedenciaEstado.setVisible(true);
        } else {
            drpCidade1.setVisible(true);
            drpEstado1.setVisible(true);
            edProcedenciaCidade.setVisible(false);
            edProcedenciaEstado.setVisible(false);
        }
    }

    /**
     * Applies the same BRASIL rule to the destination widgets. It repeats the visibility part of
     * drpPais2ItemStateChanged without reloading the destination state list.
     */
    public void comportamentoProximoDestino() {
        if (!((Pais) drpPais2.getSelectedItem()).getDescricao().equalsIgnoreCase("BRASIL")) {
            drpCidade2.setVisible(false);
            drpEstado2.setVisible(false);
            edDestinoCidade.setVisible(true);
            edDestinoEstado.setVisible(true);
        } else {
            drpCidade2.setVisible(true);
            drpEstado2.setVisible(true);
            edDestinoEstado.setVisible(false);
            edDestinoCidade.setVisible(false);
        }
    }

    /**
     * Checks each reason box whose stored flag equals 1 and unchecks it for 0 or any other number.
     * The flags are compared with ==, so they must be non-null. The box order matches the one
     * salvar writes and imprimir turns into codes 01 to 09.
     */
    private void preencherMotivoViagem(Fnrh fnrh) {
        cbMotivoViagem1.setSelected((fnrh.getLazer() == 1));
        cbMotivoViagem2.setSelected((fnrh.getNegocio() == 1));
        cbMotivoViagem3.setSelected((fnrh.getCongresso() == 1));
        cbMotivoViagem4.setSelected((fnrh.getParentes() == 1));
        cbMotivoViagem5.setSelected((fnrh.getEstudos() == 1));
        cbMotivoViagem6.setSelected((fnrh.getReligiao() == 1));
        cbMotivoViagem7.setSelected((fnrh.getSaude() == 1));
        cbMotivoViagem8.setSelected((fnrh.getCompras() == 1));
        cbMotivoViagem9.setSelected((fnrh.getOutroMotivo() == 1));
    }

    /**
     * Checks each transport box whose stored flag equals 1, in the order salvar writes and
     * imprimir turns into codes 01 to 07. Each flag must be non-null.
     */
    private void preencherMeiosDeTransporte(Fnrh fnrh) {
        cbMeioTransporte1.setSelected((fnrh.getAviao() == 1));
        cbMeioTransporte2.setSelected((fnrh.getAutomovel() == 1));
        cbMeioTransporte3.setSelected((fnrh.getOnibus() == 1));
        cbMeioTransporte4.setSelected((fnrh.getMoto() == 1));
        cbMeioTransporte5.setSelected((fnrh.getNavio() == 1));
        cbMeioTransporte6.setSelected((fnrh.getTrem() == 1));
        cbMeioTransporte7.setSelected((fnrh.getOutroMeioTransporte() == 1));
    }

    /**
     * Builds every widget, wires listeners and lays out the panels. It also runs several Util
     * queries for the country and state lists, so the data source is read each time a form is
     * built. Fresh hospede1 and fnrh1 objects are created first because the bindings added further
     * down capture them.
     */
    private void initComponents() {

        bindingGroup = new BindingGroup();

        hospede1 = new Hospede();
        fnrh1 = new Fnrh();
        jPanel5 = new JPanel();
        jLabel1 = new JLabel();
        jPanel11 = new JPanel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel12 = new JPanel();
        jPanel2 = new JPanel();
        lblNomeCompleto = new JLabel();
        edNomeCompleto = new JTextField();
        edNomeCompleto.setDocument(new LimitadorCaracteres(200));
        jPanel7 = new JPanel();
        lbMotivo = new JLabel();
        cbMotivoViagem1 = new JCheckBox();
        cbMotivoViagem2 = new JCheckBox();
        cbMotivoViagem3 = new JCheckBox();
        cbMotivoViagem4 = new JCheckBox();
        cbMotivoViagem5 = new JCheckBox();
        cbMotivoViagem6 = new JCheckBox();
        cbMotivoViagem7 = new JCheckBox();
        cbMotivoViagem8 = new JCheckBox();
        cbMotivoViagem9 = new JCheckBox();
        lbMeioTransporte = new JLabel();
        cbMeioTransporte1 = new JCheckBox();
        cbMeioTransporte2 = new JCheckBox();
        cbMeioTransporte3 = new JCheckBox();
        cbMeioTransporte4 = new JCheckBox();
        cbMeioTransporte5 = new JCheckBox();
        cbMeioTransporte6 = new JCheckBox();
        cbMeioTransporte7 = new JCheckBox();
        jLabel32 = new JLabel();
        lbNumeroHospede = new JLabel();
        jScrollPane1 = new JScrollPane();
        edObservacoes = new JTextArea();
        edObservacoes.setDocument(new LimitadorCaracteres(200));
        lbUh = new JLabel();
        // setDocument replaces the document installed by the JUpperTextField constructor, so the
        // LimitadorCaracteres document is the one this field uses. The same pattern is applied to
        // the origin and destination text fields below.
        edUh = new JUpperTextField(5);
        edUh.setDocument(new LimitadorCaracteres(4));
        jPanel13 = new JPanel();
        jLabel42 = new JLabel();
        jLabel36 = new JLabel();
        edDataSaida = new JFormattedTextField();
        lbEntrada = new JLabel();
        edDataEntrada = new JFormattedTextField();
        edDataSaidaEfetiva = new JFormattedTextField();
        lbEntrada1 = new JLabel();
        edDataEntradaEfetiva = new JFormattedTextField();
        edStatus = new JTextField();
        // edStatus only displays the record's status. salvar never reads it back.
        edStatus.setEnabled(false);
        jLabel2 = new JLabel();
        jPanel14 = new JPanel();
        jPanel15 = new JPanel();
        // Each country combo gets its own Pais.findAll result array, so there are four separate
        // queries and four lists.
        Object[] os = Util.obterDominio("Pais.findAll");
        drpPais1 = new JComboBox(os);
        lbProcedencia = new JLabel();
        jLabel23 = new JLabel();
        drpCidade1 = new JComboBox();
        jLabel24 = new JLabel();
        jLabel25 = new JLabel();
        Map m = new HashMap();
        // The state lists are loaded once, at build time, for the fixed Pais id 1058 (BRASIL). They do not
        // follow what the country combos show when the form opens.
        m.put("pais", new Pais(1058L));
        Object[] os2 = Util.obterDominio("Estado.findByPais", m);
        drpEstado1 = new JComboBox(os2);
        edProcedenciaCidade = new JUpperTextField(120);
        edProcedenciaCidade.setDocument(new LimitadorCaracteres(100));
        edProcedenciaEstado = new JUpperTextField(120);
        edProcedenciaEstado.setDocument(new LimitadorCaracteres(100));
        jPanel16 = new JPanel();
        jLabel27 = new JLabel();
        lbDestino = new JLabel();
        drpCidade2 = new JComboBox();
        Object[] os3 = Util.obterDominio("Pais.findAll");
        drpPais2 = new JComboBox(os3);
        Map m2 = new HashMap();
        m2.put("pais", new Pais(1058L));
        Object[] os4 = Util.obterDominio("Estado.findByPais", m2);
        drpEstado2 = new JComboBox(os4);
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        edDestinoCidade = new JUpperTextField(120);
        edDestinoCidade.setDocument(new LimitadorCaracteres(100));
        edDestinoEstado = new JUpperTextField(120);
        edDestinoEstado.setDocument(new LimitadorCaracteres(100));
        edNumeroHospedes = new JTextField();
        edNumeroHospedes.setDocument(new LimitadorCaracteres(2));
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jPanel6 = new JPanel();
        edEmail = new JTextField();
        edEmail.setDocument(new LimitadorCaracteres(150));
        edTelefoneDdi = new JTextField();
        edTelefoneDdi.setDocument(new LimitadorCaracteres(2));
        // The phone and mobile DDI fields start as 55. limparControles empties them rather than
        // restoring this value.
        edTelefoneDdi.setText("55");
        edTelefoneDdd = new JTextField();
        edTelefoneDdd.setDocument(new LimitadorCaracteres(2));
        edTelefone = new JTextField();
        edTelefone.setDocument(new LimitadorCaracteres(9));
        edCelularDdi = new JTextField();
        edCelularDdi.setDocument(new LimitadorCaracteres(2));
        edCelularDdi.setText("55");
        edCelularDdd = new JTextField();
        edCelularDdd.setDocument(new LimitadorCaracteres(2));
        edCelular = new JTextField();
        edCelular.setDocument(new LimitadorCaracteres(9));
        jLabel37 = new JLabel();
        jLabel5 = new JLabel();
        lblCelular = new JLabel();
        jLabel39 = new JLabel();
        jLabel40 = new JLabel();
        lblTelefone = new JLabel();
        lblEmail = new JLabel();
        jLabel7 = new JLabel();
        jLabel20 = new JLabel();
        edNascimento = new JFormattedTextField();

        try {
            // In a MaskFormatter, each # takes one digit and the slashes are literal, so an
            // untyped field reads '  /  /    ', the text realsarObrigatorios tests for. The mask
            // is a constant, and the constructor throws ParseException only for an invalid mask,
            // so this catch only satisfies the checked exception.
            MaskFormatter formatoNasc = new MaskFormatter("##/##/####");
            edNascimento.setFormatterFactory(new DefaultFormatterFactory(formatoNasc));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        drpSexo = new JComboBox();
        lblNacionalidade = new JLabel();
        edProfissao = new JTextField();
        edProfissao.setDocument(new LimitadorCaracteres(150));
        lblProfissao = new JLabel();
        drpPaisNacionalidade = new JComboBox();
        jPanel9 = new JPanel();
        jLabel12 = new JLabel();
        // If the Tahoma family is not installed, Java substitutes its
        // default logical font, so the size and weight hold but the face may differ.
        jLabel12.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        jLabel13 = new JLabel();
        edRgNumero = new JTextField();
        edRgNumero.setDocument(new LimitadorCaracteres(100));
        edRgTipo = new JComboBox();
        String[] itens = new String[]{
        	"PASSAPORTE",
        	"Carteira de Identidade",
        	"Cédula de Identidade Estrangeira",
        	"Certidão de Nascimento"
        };
        // Util.povoarJComboBox gets the four document types and a 'Selecione...' placeholder.
        // salvar and the highlight methods read the choice by index: 0 counts as none chosen
        // (limparControles resets to it), and indices 1 and 3 are the types accepted for foreign
        // guests.
        Util.povoarJComboBox(itens, edRgTipo, "Selecione...");
        edRgOrgao = new JTextField();
        edRgOrgao.setDocument(new LimitadorCaracteres(100));
        edCpf = new JFormattedTextField();
        // COMMIT keeps partly typed text on focus loss. The default COMMIT_OR_REVERT would instead
        // put back the last valid value.
        edCpf.setFocusLostBehavior(JFormattedTextField.COMMIT);
        
        try {
            // A complete CPF entry has 14 characters: 11 digits, two dots and a hyphen. salvar's
            // length test relies on that, and '   .   .   -  ' is the untyped text
            // realsarObrigatoriosMaiorIdade looks for.
            MaskFormatter formatoCpf = new MaskFormatter("###.###.###-##");
            edCpf.setFormatterFactory(new DefaultFormatterFactory(formatoCpf));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jPanel10 = new JPanel();
        jLabel17 = new JLabel();
        edResidenciaLogradouro = new JTextField();
        edResidenciaLogradouro.setDocument(new LimitadorCaracteres(200));
        jLabel18 = new JLabel();
        // This combo is replaced by a new one built from a country list further down, before any
        // listener or layout refers to it.
        drpPais = new JComboBox();

        Map p = new HashMap();
        p.put("pais", new Pais(1058L));
        // The residence state list is loaded by the same Estado.findByPais query and fixed country
        // object as the origin and destination lists. It is reloaded when drpPais's listener runs.
        Object[] estados = Util.obterDominio("Estado.findByPais", p);
        drpEstado = new JComboBox(estados);
        drpCidade = new JComboBox();
        jLabel19 = new JLabel();
        jLabel41 = new JLabel();
        edCidade = new JTextField();
        edCidade.setDocument(new LimitadorCaracteres(100));
        edEstado = new JTextField();
        edEstado.setDocument(new LimitadorCaracteres(100));
        jPanel8 = new JPanel();
        btnExcluir = new JButton();
        btnSalvar = new JButton();
        btnImprimir = new JButton();
        btnCancelar = new JButton();
        // Both bindings are created before any layout code and only take effect at
        // bindingGroup.bind(). Each one writes its text field's text into the Hospede object
        // referenced at this moment.
        org.jdesktop.beansbinding.ELProperty elProperty = org.jdesktop.beansbinding.ELProperty.create("${text}");
        org.jdesktop.beansbinding.AutoBinding autoBinding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, edEmail, elProperty, hospede1, org.jdesktop.beansbinding.BeanProperty.create("email"));
        bindingGroup.addBinding(autoBinding);

        org.jdesktop.beansbinding.ELProperty elProperty_1 = org.jdesktop.beansbinding.ELProperty.create("${text}");
        org.jdesktop.beansbinding.AutoBinding autoBinding_1 = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, edNomeCompleto, elProperty_1, hospede1, org.jdesktop.beansbinding.BeanProperty.create("nomeCompleto"));
        bindingGroup.addBinding(autoBinding_1);

        // The resource map supplies colors, icons, fonts and texts under keys named after widgets.
        // Several widgets use another widget's keys, for example lblNomeCompleto reads
        // jLabel3.text and is named jLabel3.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getResourceMap(FnrhView1.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(null);
        // Closing the form disposes it, so its widgets and the records it holds are not kept for
        // later reuse.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("Form"); // NOI18N

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N

        jLabel1.setIcon(resourceMap.getIcon("jLabel1.icon")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jPanel11.setBackground(resourceMap.getColor("jPanel11.background")); // NOI18N
        jPanel11.setName("jPanel11"); // NOI18N

        jLabel21.setIcon(resourceMap.getIcon("jLabel21.icon")); // NOI18N
        jLabel21.setText(resourceMap.getString("jLabel21.text")); // NOI18N
        jLabel21.setName("jLabel21"); // NOI18N

        jLabel22.setIcon(resourceMap.getIcon("jLabel22.icon")); // NOI18N
        jLabel22.setText(resourceMap.getString("jLabel22.text")); // NOI18N
        jLabel22.setName("jLabel22"); // NOI18N

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, 471, GroupLayout.PREFERRED_SIZE)
                .addGap(277, 277, 277)
                .addComponent(jLabel22)
                .addContainerGap(19, Short.MAX_VALUE))
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel21, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jLabel22, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // jPanel5 is the header: jLabel1 on the left and jPanel11, with its two image labels,
        // stretched over the rest of the width.
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // No horizontal scroll bar is offered. The content uses fixed widths, and only vertical
        // scrolling is available.
        jScrollPane2.setBorder(null);
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setAutoscrolls(true);
        jScrollPane2.setName("jScrollPane2"); // NOI18N

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jPanel12.setBackground(resourceMap.getColor("jPanel12.background")); // NOI18N
        jPanel12.setName("jPanel12"); // NOI18N

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N

        lblNomeCompleto.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        lblNomeCompleto.setName("jLabel3"); // NOI18N

        edNomeCompleto.setToolTipText(resourceMap.getString("edNomeCompleto.toolTipText")); // NOI18N
        edNomeCompleto.setName("edNomeCompleto"); // NOI18N

        // The application framework's action map holds actions for this instance's @Action
        // methods, keyed by method name. The button setup near the end looks up salvar, imprimir,
        // excluirFnrh and cancelarFnrh in it.
        ActionMap actionMap = org.jdesktop.application.Application.getInstance(br.inf.id2.snrhos.SnrhosApp.class).getContext().getActionMap(FnrhView1.class, FnrhView1.this);
        
        btnCadastroHospede = new JButton("Selecionar Hóspede");
        // Opens the guest search dialog. When a guest was chosen, it becomes the current guest,
        // and its contact and residence data is copied into fnrh1 before the form shows it. If
        // nothing was chosen, the form stays as it was.
        btnCadastroHospede.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				LocalizarHospedeView lh = new LocalizarHospedeView(null, true);
				// The chosen guest is read right after show returns, so this relies on show not
				// returning until the dialog has closed.
				SnrhosApp.getApplication().show(lh);
				
				if (lh.getHospedeSelecionado() != null) {
					hospede1 = lh.getHospedeSelecionado();
					// copiaValores must run before atribuirValores, because atribuirValores reads
					// email, phones, address, place and CEP from fnrh1. Otherwise those fields
					// would show whatever an earlier record left there.
					copiaValores(hospede1);
					atribuirValores(hospede1);
					
					// edicaoFnrh becomes true here only after a guest was actually chosen.
					// Nothing in initComponents sets it back to false.
					edicaoFnrh = true;
					restaurarCorLabel();
					restaurarCorOriginalLabelDadosHospede();
				}
			}
		});
        btnCadastroHospede.setIcon(new ImageIcon(FnrhView1.class.getResource("/br/inf/id2/snrhos/views/resources/pesquisar.png")));
        
        JLabel lbDadosHospedeLbl = new JLabel("Dados do Hóspede");
        lbDadosHospedeLbl.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        
        // jPanel2 is the top strip: section title, name label, and the name field beside the guest
        // search button.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(edNomeCompleto, GroupLayout.PREFERRED_SIZE, 734, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(btnCadastroHospede))
                        .addComponent(lblNomeCompleto)
                        .addComponent(lbDadosHospedeLbl))
                    .addContainerGap(130, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addComponent(lbDadosHospedeLbl)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(lblNomeCompleto)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(edNomeCompleto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnCadastroHospede))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        jPanel2.setLayout(jPanel2Layout);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N

        lbMotivo.setFont(resourceMap.getFont("lbMotivo.font")); // NOI18N
        lbMotivo.setText(resourceMap.getString("lbMotivo.text")); // NOI18N
        lbMotivo.setToolTipText(resourceMap.getString("lbMotivo.toolTipText")); // NOI18N
        lbMotivo.setName("lbMotivo"); // NOI18N

        cbMotivoViagem1.setBackground(resourceMap.getColor("cbMotivoViagem1.background")); // NOI18N
        cbMotivoViagem1.setText(resourceMap.getString("cbMotivoViagem1.text")); // NOI18N
        cbMotivoViagem1.setName("cbMotivoViagem1"); // NOI18N
        // Every reason box routes its click to checarClick, which rechecks the whole group from
        // the clicked box's action command. This keeps a single reason checked.
        cbMotivoViagem1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem2.setBackground(resourceMap.getColor("cbMotivoViagem2.background")); // NOI18N
        cbMotivoViagem2.setText(resourceMap.getString("cbMotivoViagem2.text")); // NOI18N
        cbMotivoViagem2.setName("cbMotivoViagem2"); // NOI18N
        cbMotivoViagem2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem3.setBackground(resourceMap.getColor("cbMotivoViagem3.background")); // NOI18N
        cbMotivoViagem3.setText(resourceMap.getString("cbMotivoViagem3.text")); // NOI18N
        cbMotivoViagem3.setName("cbMotivoViagem3"); // NOI18N
        cbMotivoViagem3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem4.setBackground(resourceMap.getColor("cbMotivoViagem4.background")); // NOI18N
        cbMotivoViagem4.setText(resourceMap.getString("cbMotivoViagem4.text")); // NOI18N
        cbMotivoViagem4.setName("cbMotivoViagem4"); // NOI18N
        cbMotivoViagem4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem5.setBackground(resourceMap.getColor("cbMotivoViagem5.background")); // NOI18N
        cbMotivoViagem5.setText(resourceMap.getString("cbMotivoViagem5.text")); // NOI18N
        cbMotivoViagem5.setName("cbMotivoViagem5"); // NOI18N
        cbMotivoViagem5.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem6.setBackground(resourceMap.getColor("cbMotivoViagem6.background")); // NOI18N
        cbMotivoViagem6.setText(resourceMap.getString("cbMotivoViagem6.text")); // NOI18N
        cbMotivoViagem6.setName("cbMotivoViagem6"); // NOI18N
        cbMotivoViagem6.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem7.setBackground(resourceMap.getColor("cbMotivoViagem7.background")); // NOI18N
        cbMotivoViagem7.setText(resourceMap.getString("cbMotivoViagem7.text")); // NOI18N
        cbMotivoViagem7.setName("cbMotivoViagem7"); // NOI18N
        cbMotivoViagem7.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem8.setBackground(resourceMap.getColor("cbMotivoViagem8.background")); // NOI18N
        cbMotivoViagem8.setText(resourceMap.getString("cbMotivoViagem8.text")); // NOI18N
        cbMotivoViagem8.setName("cbMotivoViagem8"); // NOI18N
        cbMotivoViagem8.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        cbMotivoViagem9.setBackground(resourceMap.getColor("cbMotivoViagem9.background")); // NOI18N
        cbMotivoViagem9.setText(resourceMap.getString("cbMotivoViagem9.text")); // NOI18N
        cbMotivoViagem9.setName("cbMotivoViagem9"); // NOI18N
        cbMotivoViagem9.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClick(evt);
            }
        });

        lbMeioTransporte.setBackground(resourceMap.getColor("lbMeioTransporte.background")); // NOI18N
        lbMeioTransporte.setFont(resourceMap.getFont("lbMeioTransporte.font")); // NOI18N
        lbMeioTransporte.setText(resourceMap.getString("lbMeioTransporte.text")); // NOI18N
        lbMeioTransporte.setToolTipText(resourceMap.getString("lbMeioTransporte.toolTipText")); // NOI18N
        lbMeioTransporte.setName("lbMeioTransporte"); // NOI18N

        cbMeioTransporte1.setBackground(resourceMap.getColor("cbMeioTransporte1.background")); // NOI18N
        cbMeioTransporte1.setText(resourceMap.getString("cbMeioTransporte1.text")); // NOI18N
        cbMeioTransporte1.setName("cbMeioTransporte1"); // NOI18N
        // Every transport box routes its click to checarClickMeioTransporte, which keeps a single
        // transport checked in the same way as the reason boxes.
        cbMeioTransporte1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClickMeioTransporte(evt);
            }
        });

        cbMeioTransporte2.setBackground(resourceMap.getColor("cbMeioTransporte2.background")); // NOI18N
        cbMeioTransporte2.setText(resourceMap.getString("cbMeioTransporte2.text")); // NOI18N
        cbMeioTransporte2.setName("cbMeioTransporte2"); // NOI18N
        cbMeioTransporte2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClickMeioTransporte(evt);
            }
        });

        cbMeioTransporte3.setBackground(resourceMap.getColor("cbMeioTransporte3.background")); // NOI18N
        cbMeioTransporte3.setText(resourceMap.getString("cbMeioTransporte3.text")); // NOI18N
        cbMeioTransporte3.setName("cbMeioTransporte3"); // NOI18N
        cbMeioTransporte3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClickMeioTransporte(evt);
            }
        });

        cbMeioTransporte4.setBackground(resourceMap.getColor("cbMeioTransporte4.background")); // NOI18N
        cbMeioTransporte4.setText(resourceMap.getString("cbMeioTransporte4.text")); // NOI18N
        cbMeioTransporte4.setName("cbMeioTransporte4"); // NOI18N
        cbMeioTransporte4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClickMeioTransporte(evt);
            }
        });

        cbMeioTransporte5.setBackground(resourceMap.getColor("cbMeioTransporte5.background")); // NOI18N
        cbMeioTransporte5.setText(resourceMap.getString("cbMeioTransporte5.text")); // NOI18N
        cbMeioTransporte5.setName("cbMeioTransporte5"); // NOI18N
        cbMeioTransporte5.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClickMeioTransporte(evt);
            }
        });

        cbMeioTransporte6.setBackground(resourceMap.getColor("cbMeioTransporte6.background")); // NOI18N
        cbMeioTransporte6.setText(resourceMap.getString("cbMeioTransporte6.text")); // NOI18N
        cbMeioTransporte6.setName("cbMeioTransporte6"); // NOI18N
        cbMeioTransporte6.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClickMeioTransporte(evt);
            }
        });

        cbMeioTransporte7.setBackground(resourceMap.getColor("cbMeioTransporte7.background")); // NOI18N
        cbMeioTransporte7.setText(resourceMap.getString("cbMeioTransporte7.text")); // NOI18N
        cbMeioTransporte7.setName("cbMeioTransporte7"); // NOI18N
        cbMeioTransporte7.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checarClickMeioTransporte(evt);
            }
        });

        jLabel32.setText(resourceMap.getString("jLabel32.text")); // NOI18N
        jLabel32.setName("jLabel32"); // NOI18N

        lbNumeroHospede.setText(resourceMap.getString("lbNumeroHospede.text")); // NOI18N
        lbNumeroHospede.setName("lbNumeroHospede"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        edObservacoes.setColumns(20);
        edObservacoes.setRows(5);
        edObservacoes.setToolTipText(resourceMap.getString("edObservacoes.toolTipText")); // NOI18N
        edObservacoes.setName("edObservacoes"); // NOI18N
        // The observations area scrolls inside jScrollPane1, which the trip layout fixes at 582
        // pixels wide.
        jScrollPane1.setViewportView(edObservacoes);

        lbUh.setText(resourceMap.getString("lbUh.text")); // NOI18N
        lbUh.setName("lbUh"); // NOI18N

        edUh.setToolTipText(resourceMap.getString("edUh.toolTipText")); // NOI18N
        edUh.setName("edUh"); // NOI18N

        jPanel13.setBackground(resourceMap.getColor("jPanel13.background")); // NOI18N
        jPanel13.setName("jPanel13"); // NOI18N

        jLabel42.setText(resourceMap.getString("jLabel42.text")); // NOI18N
        jLabel42.setName("jLabel42"); // NOI18N

        jLabel36.setText(resourceMap.getString("jLabel36.text")); // NOI18N
        jLabel36.setName("jLabel36"); // NOI18N

        // All four date fields use ##/##/#### ##:##, so an untyped field reads '  /  /       :  ',
        // the text the date handlers and salvar compare against. The catch only satisfies the
        // checked exception of the constant mask.
        try {
            MaskFormatter formatoSaida = new MaskFormatter("##/##/#### ##:##");
            edDataSaida.setFormatterFactory(new DefaultFormatterFactory(formatoSaida));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        edDataSaida.setToolTipText(resourceMap.getString("edDataSaida.toolTipText")); // NOI18N
        edDataSaida.setName("edDataSaida"); // NOI18N
        // Clicking an untyped exit field moves the caret to the start, so typing fills the mask
        // from the first digit.
        edDataSaida.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {                
               edDataSaidaMouseClicked(e);
            } 
        });
      
        lbEntrada.setText(resourceMap.getString("lbEntrada.text")); // NOI18N
        lbEntrada.setName("lbEntrada"); // NOI18N

        try {
            MaskFormatter formatoChegada = new MaskFormatter("##/##/#### ##:##");
            edDataEntrada.setFormatterFactory(new DefaultFormatterFactory(formatoChegada));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // COMMIT leaves partly typed text in place when focus leaves. edDataEntradaFocusLost then
        // parses the raw text itself.
        edDataEntrada.setFocusLostBehavior(JFormattedTextField.COMMIT);
        edDataEntrada.setToolTipText(resourceMap.getString("edDataEntrada.toolTipText")); // NOI18N
        edDataEntrada.setName("edDataEntrada"); // NOI18N
        edDataEntrada.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {                
               edDataEntradaMouseClicked(e);
            }
            
        });
        // Leaving the planned entry field triggers the strict parse in edDataEntradaFocusLost,
        // which writes a valid date straight into fnrh1.
        edDataEntrada.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                edDataEntradaFocusLost(e);
            }
            
        });
        
         edDataEntrada.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {                
               edDataEntradaKeyReleased(e);
            }
        });
        // Actual check-out is shown but cannot be typed. salvar never reads it, so it only
        // reflects stored data.
        edDataSaidaEfetiva.setEditable(false);
        try {
            MaskFormatter formatoPrevista = new MaskFormatter("##/##/#### ##:##");
            edDataSaidaEfetiva.setFormatterFactory(new DefaultFormatterFactory(formatoPrevista));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        edDataSaidaEfetiva.setToolTipText(resourceMap.getString("edDataSaidaEfetiva.toolTipText")); // NOI18N
        edDataSaidaEfetiva.setName("edDataSaidaEfetiva"); // NOI18N

        lbEntrada1.setText(resourceMap.getString("lbEntrada1.text")); // NOI18N
        lbEntrada1.setName("lbEntrada1"); // NOI18N

        try {
            MaskFormatter formatoEfetiva = new MaskFormatter("##/##/#### ##:##");
            edDataEntradaEfetiva.setFormatterFactory(new DefaultFormatterFactory(formatoEfetiva));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        edDataEntradaEfetiva.setToolTipText(resourceMap.getString("edDataEntradaEfetiva.toolTipText")); // NOI18N
        edDataEntradaEfetiva.setName("edDataEntradaEfetiva"); // NOI18N
        edDataEntradaEfetiva.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {           
               edDataEntradaEfetivaMouseClicked(e);
            }
        });
        // Focus on the actual entry field places the caret like a click. Losing focus may copy its
        // text into an untyped planned entry field.
        edDataEntradaEfetiva.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
               edDataEntradaEfetivaFocusGained(e);
            }

            @Override
            public void focusLost(FocusEvent e) {
               edDataEntradaEfetivaFocusLost(e);
            }
        });
        edDataEntradaEfetiva.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                edDataEntradaEfetivaKeyReleased(e);
            }
        });
        edStatus.setText(resourceMap.getString("edStatus.text")); // NOI18N
        edStatus.setToolTipText(resourceMap.getString("edStatus.toolTipText")); // NOI18N
        edStatus.setName("edStatus"); // NOI18N

        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        // jPanel13 is one row: planned entry, planned exit, a 124-pixel gap, actual entry, actual
        // exit, and the 210-pixel status field.
        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lbEntrada)
                        .addComponent(edDataEntrada, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(edDataSaida, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel36))
                .addGap(124, 124, 124)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lbEntrada1)
                        .addComponent(edDataEntradaEfetiva, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))  
                .addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(edDataSaidaEfetiva, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel42))
                .addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel2)
                        .addComponent(edStatus, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                        .addComponent(lbEntrada)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edDataEntrada, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                        .addComponent(jLabel36)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edDataSaida, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                        .addComponent(lbEntrada1)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edDataEntradaEfetiva, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                        .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel42)
                        .addComponent(jLabel2))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(edDataSaidaEfetiva, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(edStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
            );

        jPanel14.setBackground(resourceMap.getColor("jPanel14.background")); // NOI18N
        jPanel14.setName("jPanel14"); // NOI18N

        jPanel15.setBackground(resourceMap.getColor("jPanel15.background")); // NOI18N
        jPanel15.setName("jPanel15"); // NOI18N

        // A placeholder Pais with id 0 goes in at index 0, so index 0 means no country chosen.
        // insertItemAt does not move the selection, which stays on the first real country that the
        // array constructor selected.
        drpPais1.insertItemAt(new Pais(0L, "Selecione..."), 0);
        drpPais1.setToolTipText(resourceMap.getString("drpPais1.toolTipText")); // NOI18N
        drpPais1.setName("drpPais1"); // NOI18N
        // Changing the origin country reloads the origin state list and switches between the state
        // and city combos and their free-text fields.
        drpPais1.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                drpPais1ItemStateChanged(e);
            }
        });

        drpPais2.insertItemAt(new Pais(0L, "Selecione..."), 0);
        drpPais2.setToolTipText(resourceMap.getString("drpPais2.toolTipText")); // NOI18N
        drpPais2.setName("drpPais2"); // NOI18N
        drpPais2.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                drpPais2ItemStateChanged(e);
            }
        });

        lbProcedencia.setFont(resourceMap.getFont("lbProcedencia.font")); // NOI18N
        lbProcedencia.setText(resourceMap.getString("lbProcedencia.text")); // NOI18N
        lbProcedencia.setName("lbProcedencia"); // NOI18N

        jLabel23.setText(resourceMap.getString("jLabel23.text")); // NOI18N
        jLabel23.setName("jLabel23"); // NOI18N

        drpCidade1.setToolTipText(resourceMap.getString("drpCidade1.toolTipText")); // NOI18N
        drpCidade1.setName("drpCidade1"); // NOI18N

        jLabel24.setText(resourceMap.getString("jLabel24.text")); // NOI18N
        jLabel24.setName("jLabel24"); // NOI18N

        jLabel25.setText(resourceMap.getString("jLabel25.text")); // NOI18N
        jLabel25.setName("jLabel25"); // NOI18N

        drpEstado1.setToolTipText(resourceMap.getString("drpEstado1.toolTipText")); // NOI18N
        drpEstado1.setName("drpEstado1"); // NOI18N
        // Changing the origin state reloads the origin city list.
        drpEstado1.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                drpEstado1ItemStateChanged(e);
            }
        });

        edProcedenciaCidade.setText(resourceMap.getString("edProcedenciaCidade.text")); // NOI18N
        edProcedenciaCidade.setToolTipText(resourceMap.getString("edProcedenciaCidade.toolTipText")); // NOI18N
        edProcedenciaCidade.setName("edProcedenciaCidade"); // NOI18N

        // The free-text origin state takes its starting text from the city field's resource key
        // and its tooltip from drpEstado1's key.
        edProcedenciaEstado.setText(resourceMap.getString("edProcedenciaCidade.text")); // NOI18N
        edProcedenciaEstado.setToolTipText(resourceMap.getString("drpEstado1.toolTipText")); // NOI18N
        edProcedenciaEstado.setName("edProcedenciaEstado"); // NOI18N

        // Origin row: each state and city combo sits beside its free-text twin, and only one of
        // each pair is visible. GroupLayout skips invisible components by default, so the visible
        // one takes its place in the row.
        GroupLayout jPanel15Layout = new GroupLayout(jPanel15);
        jPanel15.setLayout(jPanel15Layout);
        jPanel15Layout.setHorizontalGroup(
            jPanel15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel15Layout.createSequentialGroup()
                .addGroup(jPanel15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbProcedencia)
                    .addGroup(jPanel15Layout.createSequentialGroup()
                        .addComponent(jLabel23)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpPais1, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel24)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpEstado1, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edProcedenciaEstado, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel25)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpCidade1, GroupLayout.PREFERRED_SIZE, 204, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edProcedenciaCidade, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        jPanel15Layout.setVerticalGroup(
            jPanel15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel15Layout.createSequentialGroup()
                .addComponent(lbProcedencia)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel15Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel23)
                    .addComponent(drpPais1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel24)
                    .addComponent(drpEstado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edProcedenciaEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel25)
                    .addComponent(drpCidade1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edProcedenciaCidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
            );

        jPanel16.setBackground(resourceMap.getColor("jPanel16.background")); // NOI18N
        jPanel16.setName("jPanel16"); // NOI18N

        jLabel27.setText(resourceMap.getString("jLabel27.text")); // NOI18N
        jLabel27.setName("jLabel27"); // NOI18N

        lbDestino.setFont(resourceMap.getFont("lbDestino.font")); // NOI18N
        lbDestino.setText(resourceMap.getString("lbDestino.text")); // NOI18N
        lbDestino.setName("lbDestino"); // NOI18N

        drpCidade2.setToolTipText(resourceMap.getString("drpCidade2.toolTipText")); // NOI18N
        drpCidade2.setName("drpCidade2"); // NOI18N

        drpEstado2.setToolTipText(resourceMap.getString("drpEstado2.toolTipText")); // NOI18N
        drpEstado2.setName("drpEstado2"); // NOI18N
        // Changing the destination state reloads the destination city list.
        drpEstado2.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                drpEstado2ItemStateChanged(e);
            }
        });

        jLabel28.setText(resourceMap.getString("jLabel28.text")); // NOI18N
        jLabel28.setName("jLabel28"); // NOI18N

        jLabel29.setText(resourceMap.getString("jLabel29.text")); // NOI18N
        jLabel29.setName("jLabel29"); // NOI18N

        edDestinoCidade.setText(resourceMap.getString("edDestinoCidade.text")); // NOI18N
        edDestinoCidade.setToolTipText(resourceMap.getString("edDestinoCidade.toolTipText")); // NOI18N
        edDestinoCidade.setName("edDestinoCidade"); // NOI18N

        edDestinoEstado.setText(resourceMap.getString("edDestinoCidade.text")); // NOI18N
        edDestinoEstado.setToolTipText(resourceMap.getString("drpEstado2.toolTipText")); // NOI18N
        edDestinoEstado.setName("edDestinoEstado"); // NOI18N

        GroupLayout jPanel16Layout = new GroupLayout(jPanel16);
        jPanel16.setLayout(jPanel16Layout);
        jPanel16Layout.setHorizontalGroup(
            jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addGroup(jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbDestino)
                    .addGroup(jPanel16Layout.createSequentialGroup()
                        .addComponent(jLabel27)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpPais2, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel28)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpEstado2, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edDestinoEstado, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel29)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpCidade2, GroupLayout.PREFERRED_SIZE, 205, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edDestinoCidade, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(12, Short.MAX_VALUE)
            )
        );
        jPanel16Layout.setVerticalGroup(
            jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addComponent(lbDestino)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel16Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel27)
                    .addComponent(drpPais2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel28)
                    .addComponent(drpEstado2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edDestinoEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel29)
                    .addComponent(drpCidade2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edDestinoCidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
            );

        // jPanel14 stacks the origin panel above the destination panel.
        GroupLayout jPanel14Layout = new GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
            jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel15, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel16, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel14Layout.setVerticalGroup(
            jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addComponent(jPanel15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
        );

        edNumeroHospedes.setToolTipText(resourceMap.getString("edNumeroHospedes.toolTipText")); // NOI18N
        edNumeroHospedes.setName("edNumeroHospedes"); // NOI18N

        // jPanel7 holds the trip section: origin and destination, nine reason boxes and seven
        // transport boxes in columns, observations beside guest count and room number, and the
        // date row jPanel13 at the bottom.
        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbMotivo)
                    .addComponent(lbMeioTransporte)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                           .addComponent(cbMotivoViagem1)
                            .addComponent(cbMotivoViagem2)
                            .addComponent(cbMeioTransporte1)
                            .addComponent(cbMeioTransporte2))
                            .addGap(5,5,5)
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(cbMotivoViagem4)
                            .addComponent(cbMotivoViagem3)
                            .addComponent(cbMeioTransporte3)
                            .addComponent(cbMeioTransporte4))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(cbMeioTransporte6)
                            .addGroup(jPanel7Layout.createSequentialGroup()
                                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(cbMotivoViagem5)
                                    .addComponent(cbMotivoViagem6)
                                    .addComponent(cbMeioTransporte5))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(cbMeioTransporte7)
                                    .addComponent(cbMotivoViagem8)
                                    .addGroup(jPanel7Layout.createSequentialGroup()
                                        .addComponent(cbMotivoViagem7)
                                        .addGap(18, 18, 18)
                                        .addComponent(cbMotivoViagem9)))
                                ))
                            .addGap(7,7,7))
                    .addComponent(jPanel13, GroupLayout.PREFERRED_SIZE, 785, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()
            )
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel7Layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 582, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, 122, Short.MAX_VALUE)
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(edNumeroHospedes, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbUh)
                            .addComponent(edUh, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel32)
                        .addPreferredGap(ComponentPlacement.RELATED, 485, Short.MAX_VALUE)
                        .addComponent(lbNumeroHospede)))
                .addGap(50, 50, 50)
            )
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addComponent(jPanel14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(lbMotivo)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(cbMotivoViagem1)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(cbMotivoViagem2)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(lbMeioTransporte))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(cbMotivoViagem3)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(cbMotivoViagem4))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(cbMotivoViagem5)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(cbMotivoViagem6))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(cbMotivoViagem7)
                            .addComponent(cbMotivoViagem9))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(cbMotivoViagem8)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(cbMeioTransporte1)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(cbMeioTransporte3)
                        .addPreferredGap(ComponentPlacement.RELATED))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(cbMeioTransporte5)
                            .addComponent(cbMeioTransporte7))
                        .addPreferredGap(ComponentPlacement.RELATED))
                    )
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(cbMeioTransporte2)
                            .addComponent(cbMeioTransporte4)
                            .addComponent(cbMeioTransporte6))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel32)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGap(29,29,29)
                        .addComponent(lbNumeroHospede)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edNumeroHospedes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(lbUh)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edUh, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );

        edNumeroHospedes.getAccessibleContext().setAccessibleName(resourceMap.getString("edNumeroHospedes.AccessibleContext.accessibleName")); // NOI18N
        edNumeroHospedes.getAccessibleContext().setAccessibleDescription(resourceMap.getString("edNumeroHospedes.AccessibleContext.accessibleDescription")); // NOI18N

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N

        edEmail.setToolTipText(resourceMap.getString("edEmail.toolTipText")); // NOI18N
        edEmail.setName("edEmail"); // NOI18N

        edTelefoneDdi.setToolTipText(resourceMap.getString("edTelefoneDdi.toolTipText")); // NOI18N
        edTelefoneDdi.setName("edTelefoneDdi"); // NOI18N

        edTelefoneDdd.setToolTipText(resourceMap.getString("edTelefoneDdd.toolTipText")); // NOI18N
        edTelefoneDdd.setName("edTelefoneDdd"); // NOI18N

        edTelefone.setToolTipText(resourceMap.getString("edTelefone.toolTipText")); // NOI18N
        edTelefone.setName("edTelefone"); // NOI18N

        edCelularDdi.setToolTipText(resourceMap.getString("edCelularDdi.toolTipText")); // NOI18N
        edCelularDdi.setName("edCelularDdi"); // NOI18N

        edCelularDdd.setToolTipText(resourceMap.getString("edCelularDdd.toolTipText")); // NOI18N
        edCelularDdd.setName("edCelularDdd"); // NOI18N

        edCelular.setToolTipText(resourceMap.getString("edCelular.toolTipText")); // NOI18N
        edCelular.setName("edCelular"); // NOI18N

        jLabel37.setText(resourceMap.getString("jLabel37.text")); // NOI18N
        jLabel37.setName("jLabel37"); // NOI18N

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        lblCelular.setText(resourceMap.getString("jLabel38.text")); // NOI18N
        lblCelular.setName("jLabel38"); // NOI18N

        jLabel39.setText(resourceMap.getString("jLabel39.text")); // NOI18N
        jLabel39.setName("jLabel39"); // NOI18N

        jLabel40.setText(resourceMap.getString("jLabel40.text")); // NOI18N
        jLabel40.setName("jLabel40"); // NOI18N

        lblTelefone.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        lblTelefone.setName("jLabel4"); // NOI18N

        lblEmail.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        lblEmail.setName("jLabel6"); // NOI18N

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        jLabel20.setText(resourceMap.getString("jLabel20.text")); // NOI18N
        jLabel20.setName("jLabel20"); // NOI18N

        // Contact row: email, which stretches from 287 pixels, then phone as DDI, DDD and number,
        // then mobile split the same way.
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblEmail)
                    .addComponent(edEmail, GroupLayout.DEFAULT_SIZE, 287, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edTelefoneDdi, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel20)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edTelefoneDdd, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel37)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edTelefone, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                    )
                    .addComponent(lblTelefone)
                )
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel5)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edCelularDdi, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel39)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edCelularDdd, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel40)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edCelular, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                    )
                    .addComponent(lblCelular)
                )
                .addContainerGap()
            )
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblEmail)
                    .addComponent(lblTelefone)
                    .addComponent(lblCelular))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(edEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edCelular, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel40)
                    .addComponent(edCelularDdd, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel39)
                    .addComponent(edCelularDdi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(edTelefone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel37)
                    .addComponent(edTelefoneDdd, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel20)
                    .addComponent(edTelefoneDdi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)))
        );

        edNascimento.setToolTipText(resourceMap.getString("edNascimento.toolTipText")); // NOI18N
        edNascimento.setName("edNascimento"); // NOI18N

        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N

        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N

        // 'Selecione' is index 0. salvar and realsarObrigatorios test for it by text, and
        // limparControles resets to it by index.
        drpSexo.setModel(new DefaultComboBoxModel(new String[]{"Selecione", "Masculino", "Feminino"}));
        drpSexo.setToolTipText(resourceMap.getString("drpSexo.toolTipText")); // NOI18N
        drpSexo.setName("drpSexo"); // NOI18N

        lblNacionalidade.setText(resourceMap.getString("jLabel10.text")); // NOI18N
        lblNacionalidade.setName("jLabel10"); // NOI18N

        edProfissao.setToolTipText(resourceMap.getString("edProfissao.toolTipText")); // NOI18N
        edProfissao.setName("edProfissao"); // NOI18N

        lblProfissao.setText(resourceMap.getString("jLabel11.text")); // NOI18N
        lblProfissao.setName("jLabel11"); // NOI18N

        // The nationality combo has its own country list with the id-0 placeholder at index 0. It
        // has no listener, so choosing a nationality changes no other widget.
        Object[] paises = Util.obterDominio("Pais.findAll");
        drpPaisNacionalidade_1 = new JComboBox(paises);
        drpPaisNacionalidade_1.insertItemAt(new Pais(0L, "Selecione..."), 0);
        drpPaisNacionalidade_1.setToolTipText(resourceMap.getString("drpPaisNacionalidade.toolTipText")); // NOI18N
        drpPaisNacionalidade_1.setName("drpPaisNacionalidade"); // NOI18N

        // jPanel4 places the contact row above profession, nationality, birth date and sex.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                            .addComponent(lblProfissao)
                            .addGap(135, 135, 135))
                            .addComponent(edProfissao, GroupLayout.PREFERRED_SIZE, 246, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblNacionalidade)
                            .addComponent(drpPaisNacionalidade_1, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(edNascimento, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel8)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(drpSexo, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel9)
                        )
                    ))
                .addGap(10, 10, 10)
            )
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(lblProfissao)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edProfissao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(lblNacionalidade)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpPaisNacionalidade_1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel8)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edNascimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel9)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(drpSexo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    ))
            );

        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N

        jLabel12.setText(resourceMap.getString("jLabel12.text")); // NOI18N
        jLabel12.setName("jLabel12"); // NOI18N

        jLabel13.setText(resourceMap.getString("jLabel13.text")); // NOI18N
        jLabel13.setName("jLabel13"); // NOI18N

        edRgNumero.setToolTipText(resourceMap.getString("edRgNumero.toolTipText")); // NOI18N
        edRgNumero.setName("edRgNumero"); // NOI18N

        edRgTipo.setToolTipText(resourceMap.getString("edRgTipo.toolTipText")); // NOI18N
        edRgTipo.setName("edRgTipo"); // NOI18N

        edRgOrgao.setToolTipText(resourceMap.getString("edRgOrgao.toolTipText")); // NOI18N
        edRgOrgao.setName("edRgOrgao"); // NOI18N

        edCpf.setToolTipText(resourceMap.getString("edCpf.toolTipText")); // NOI18N
        edCpf.setName("edCpf"); // NOI18N

        jLabel14.setText(resourceMap.getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N

        jLabel15.setText(resourceMap.getString("jLabel15.text")); // NOI18N
        jLabel15.setName("jLabel15"); // NOI18N

        jLabel16.setText(resourceMap.getString("jLabel16.text")); // NOI18N
        jLabel16.setName("jLabel16"); // NOI18N

        // jPanel9 is the documents block: CPF, document type, number and issuer under a bold
        // title.
        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel12)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(edCpf, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel14))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(edRgTipo, GroupLayout.PREFERRED_SIZE, 207, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel16))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel13)
                            .addComponent(edRgNumero, GroupLayout.PREFERRED_SIZE, 227, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel15)
                            .addComponent(edRgOrgao, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                        )))
                .addContainerGap(221, Short.MAX_VALUE)
            )
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addComponent(jLabel12)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(jLabel16)
                    .addComponent(jLabel13)
                    .addComponent(jLabel15))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(edCpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edRgTipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edRgNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edRgOrgao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
            )
        );

        jPanel10.setBackground(resourceMap.getColor("jPanel10.background")); // NOI18N
        jPanel10.setName("jPanel10"); // NOI18N

        jLabel17.setText(resourceMap.getString("jLabel17.text")); // NOI18N
        jLabel17.setName("jLabel17"); // NOI18N

        edResidenciaLogradouro.setToolTipText(resourceMap.getString("edResidenciaLogradouro.toolTipText")); // NOI18N
        edResidenciaLogradouro.setName("edResidenciaLogradouro"); // NOI18N

        jLabel18.setText(resourceMap.getString("jLabel18.text")); // NOI18N
        jLabel18.setName("jLabel18"); // NOI18N

        // The residence country combo that replaces the one built earlier. Its listener reloads
        // the residence states and switches between combos and free text.
        Object[] paisesResidencia = Util.obterDominio("Pais.findAll");
        drpPais = new JComboBox(paisesResidencia);
        drpPais.insertItemAt(new Pais(0L, "Selecione..."), 0);
        drpPais.setToolTipText(resourceMap.getString("drpPais.toolTipText")); // NOI18N
        drpPais.setName("drpPais"); // NOI18N
        drpPais.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                drpPaisItemStateChanged(e);
            }
        });

        // The residence state list starts with a blank String at index 0, so index 0 reads as no
        // state until drpPaisItemStateChanged refills the list through Util.povoarJComboBox.
        drpEstado.insertItemAt(" ", 0);
        drpEstado.setToolTipText(resourceMap.getString("drpEstado.toolTipText")); // NOI18N
        drpEstado.setName("drpEstado"); // NOI18N
        drpEstado.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                drpEstadoItemStateChanged(e);
            }
        });

        drpCidade.setToolTipText(resourceMap.getString("drpCidade.toolTipText")); // NOI18N
        drpCidade.setName("drpCidade"); // NOI18N

        jLabel19.setText(resourceMap.getString("jLabel19.text")); // NOI18N
        jLabel19.setName("jLabel19"); // NOI18N

        jLabel41.setText(resourceMap.getString("jLabel41.text")); // NOI18N
        jLabel41.setName("jLabel41"); // NOI18N

        edCidade.setText(resourceMap.getString("edCidade.text")); // NOI18N
        edCidade.setToolTipText(resourceMap.getString("edCidade.toolTipText")); // NOI18N
        edCidade.setName("edCidade"); // NOI18N

        edEstado.setText(resourceMap.getString("edCidade.text")); // NOI18N
        edEstado.setToolTipText(resourceMap.getString("drpEstado.toolTipText")); // NOI18N
        edEstado.setName("edEstado"); // NOI18N

        // Residence row: address, country, state combo or text, and city combo or text. Only one
        // of each combo and text pair is visible at a time.
        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel17)
                    .addComponent(edResidenciaLogradouro, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(drpPais, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel18))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(drpEstado, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edEstado, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                    .addComponent(jLabel19))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel41)
                    .addGroup(jPanel10Layout.createSequentialGroup()
                        .addComponent(drpCidade, GroupLayout.PREFERRED_SIZE, 205, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(edCidade, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)))
                .addContainerGap()
            )
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                    .addComponent(jLabel17)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(edResidenciaLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                    .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel18)
                        .addComponent(jLabel19)
                        .addComponent(jLabel41))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(drpCidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(drpEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(drpPais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(edCidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(edEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            )
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        
        // txCep and its label sit directly in jPanel3 below the residence row. The #####-### mask
        // takes eight digits around a literal hyphen.
        txCep = new JFormattedTextField();

        try {
            MaskFormatter formatoCep = new MaskFormatter("#####-###");
            txCep.setFormatterFactory(new DefaultFormatterFactory(formatoCep));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        lbCEP = new JLabel("CEP – ZIPCODE");
        
        // jPanel3 is the guest detail block that controlaDetalhe shows or hides: contacts and
        // personal data, documents, residence, then CEP.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, 838, Short.MAX_VALUE)
                    .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbCEP)
                    .addComponent(txCep, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()
            )
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(12)
                .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(lbCEP)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(txCep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Stacks the name strip, the detail block and the trip section, top to bottom.
        GroupLayout jPanel12Layout = new GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 848, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap()
            )
        );

        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );

        jScrollPane2.setViewportView(jPanel1);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N

        // setAction copies the action's properties onto the button, so the icon and text set right
        // after replace what the action supplied. Clicking still runs the @Action method of that
        // name.
        btnExcluir.setAction(actionMap.get("excluirFnrh")); // NOI18N
        btnExcluir.setIcon(new ImageIcon(FnrhView1.class.getResource("/br/inf/id2/snrhos/views/resources/excluir.png")));
        btnExcluir.setText(resourceMap.getString("btnExcluir.text")); // NOI18N
        btnExcluir.setName("btnExcluir"); // NOI18N

        btnSalvar.setAction(actionMap.get("salvar")); // NOI18N
        btnSalvar.setIcon(resourceMap.getIcon("btnSalvar.icon")); // NOI18N
        btnSalvar.setText("Salvar FNRH");
        btnSalvar.setName("btnSalvar"); // NOI18N

        btnImprimir.setAction(actionMap.get("imprimir")); // NOI18N
        btnImprimir.setIcon(resourceMap.getIcon("btnImprimir.icon")); // NOI18N
        btnImprimir.setText(resourceMap.getString("btnImprimir.text")); // NOI18N
        btnImprimir.setName("btnImprimir"); // NOI18N

        btnCancelar.setAction(actionMap.get("cancelarFnrh")); // NOI18N
        btnCancelar.setIcon(resourceMap.getIcon("btnCancelar.icon")); // NOI18N
        btnCancelar.setText(resourceMap.getString("btnCancelar.text")); // NOI18N
        btnCancelar.setName("btnCancelar"); // NOI18N

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // Button bar order is cancel, save, print and delete, with a fixed 199-pixel gap after
        // delete.
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap(154, Short.MAX_VALUE)
                .addComponent(btnCancelar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnSalvar, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnImprimir, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnExcluir, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(199)
            )
        );

        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnCancelar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnSalvar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnImprimir, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnExcluir, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(10)
                )
        );

        // Content pane: header on top, the scrolling form with a preferred height of 682 pixels,
        // then the button bar.
        GroupLayout layout = new GroupLayout(getContentPane());
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 1003, Short.MAX_VALUE)
                        .addContainerGap())
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, 786, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(217, Short.MAX_VALUE))
        );

        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 682, Short.MAX_VALUE)
                        .addGap(11)
                        .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );
        getContentPane().setLayout(layout);

        // Activates the two bindings added above. After this, typing in edEmail or edNomeCompleto
        // updates the captured Hospede.
        bindingGroup.bind();

        // pack sizes the form to the layouts' preferred sizes. Both constructors then set the
        // scroll pane size from the screen.
        pack();
    }

    /**
     * Starts a blank record: enables print and delete, clears every field, and replaces fnrh1 and
     * hospede1. It then tries to select the country with id 1058 for origin and destination, while
     * residence and nationality stay on their placeholders. setSelectedItem only takes effect if a
     * list entry equals that new Pais.
     */
    @Action
    public void novo() {
        ativarControles(true);
        limparControles();
        drpPais1.setSelectedItem(new Pais(1058L));
        drpPais2.setSelectedItem(new Pais(1058L));
        // Clears the shared guest reference that localizarFnrh fills, so no previously loaded
        // guest is left there.
        Constantes.hospedeRetornado = null;
        // The id is reserved after limparControles, because that method replaces fnrh1 and an id
        // set earlier would land on the discarded object. salvar keeps it, since it only asks
        // Fnrh.proximoID when the id is null.
        this.fnrh1.setFnrhId(Long.valueOf(Util.getProximoId("Fnrh.proximoID")));
    }

    /**
     * Toggles only the delete and print buttons. The data inputs are handled by
     * ativarControlesEdicao and desativarComponentesStatusCheckout.
     */
    private void ativarControles(boolean valor) {
        this.btnExcluir.setEnabled(valor);
        this.btnImprimir.setEnabled(valor);
    }

    /**
     * Resets the form to empty. It creates a new Fnrh and Hospede, sets edicaoFnrh to false so the
     * next salvar creates a guest, empties every text field and moves the combos to index 0. The
     * country combos at index 0 fire their listeners, which reload states for the placeholder
     * country and show the free-text fields, since 'Selecione...' is not BRASIL.
     */
    private void limparControles() {
        this.restaurarCorLabel();
        this.hospede1 = new Hospede();
        this.fnrh1 = new Fnrh();
        this.edicaoFnrh = false;
        this.hospede1.setHospedeId(null);
        this.hospede1.setNomeCompleto(null);
        this.hospede1.setEmail(null);
        this.hospede1.setTelefone(null);
        this.hospede1.setTelefoneDdi(null);
        this.hospede1.setTelefoneDdd(null);
        this.hospede1.setCelular(null);
        this.hospede1.setCelularDdi(null);
        this.hospede1.setCelularDdd(null);
        this.hospede1.setProfissao(null);
        this.hospede1.setNacionalidade(null);
        this.hospede1.setNascimento(null);
        this.hospede1.setGenero(null);
        this.hospede1.setIdentidadeNumero(null);
        this.hospede1.setIdentidadeOrgao(null);
        this.hospede1.setIdentidadeTipo(null);
        this.hospede1.setCpf(null);
        this.hospede1.setResidenciaLogradouro(null);
        this.hospede1.setPais(null);
        this.hospede1.setEstado(null);
        this.hospede1.setCidade(null);
        this.edCelular.setText("");
        // Emptying edNomeCompleto and edEmail also writes empty text through the bindings into the
        // Hospede captured at build time, not into the new hospede1.
        this.edNomeCompleto.setText("");
        this.edEmail.setText("");
        this.edTelefone.setText("");
        // The DDI fields end up empty here, not holding the 55 they had when the form was built.
        this.edTelefoneDdi.setText("");
        this.edTelefoneDdd.setText("");
        this.edCelular.setText("");
        this.edCelularDdi.setText("");
        this.edCelularDdd.setText("");
        this.edProfissao.setText("");
        this.edNascimento.setText("");
        this.edRgNumero.setText("");
        this.edRgOrgao.setText("");
        this.edRgTipo.setSelectedIndex(0);
        this.edCpf.setText("");
        this.edResidenciaLogradouro.setText("");
        this.drpSexo.setSelectedIndex(0);

        this.txCep.setText("");

        this.drpPais.setSelectedIndex(0);
        this.drpPais1.setSelectedIndex(0);
        this.drpPais2.setSelectedIndex(0);
        this.drpPaisNacionalidade_1.setSelectedIndex(0);

        this.cbMeioTransporte1.setSelected(false);
        this.cbMeioTransporte2.setSelected(false);
        this.cbMeioTransporte3.setSelected(false);
        this.cbMeioTransporte4.setSelected(false);
        this.cbMeioTransporte5.setSelected(false);
        this.cbMeioTransporte6.setSelected(false);
        this.cbMeioTransporte7.setSelected(false);
        this.cbMotivoViagem1.setSelected(false);
        this.cbMotivoViagem1.setSelected(false);
        this.cbMotivoViagem2.setSelected(false);
        this.cbMotivoViagem3.setSelected(false);
        this.cbMotivoViagem4.setSelected(false);
        this.cbMotivoViagem5.setSelected(false);
        this.cbMotivoViagem6.setSelected(false);
        this.cbMotivoViagem7.setSelected(false);
        this.cbMotivoViagem8.setSelected(false);
        this.cbMotivoViagem9.setSelected(false);
        this.edObservacoes.setText("");
        this.edNumeroHospedes.setText("");
        this.edUh.setText("");
        this.edDataSaida.setText("");
        this.edDataSaidaEfetiva.setText("");
        this.edDataEntrada.setText("");
        this.edDataEntradaEfetiva.setText("");

        this.edDestinoCidade.setText("");
        this.edDestinoEstado.setText("");
        this.edProcedenciaCidade.setText("");
        this.edProcedenciaEstado.setText("");
        this.drpSexo.setSelectedIndex(0);

        this.edCidade.setText("");
        this.edEstado.setText("");

    }

    /**
     * Entry point
     */
    public static void main(String args[]) {
        // Builds and shows a blank form on the Swing event thread, where Swing widgets are meant
        // to be created and used.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FnrhView1().setVisible(true);
            }
        });
    }

    /**
     * Shows a guest. Name, profession, nationality, birth date, documents and sex come from the
     * guest, while email, phones, address, place and CEP come from fnrh1. Callers fill fnrh1
     * first: the guest button through copiaValores, and localizarFnrh by assigning the loaded
     * record, so a loaded record shows the contact data it stored.
     */
    private void atribuirValores(Hospede hospede) {
        this.hospedeID = String.valueOf(hospede.getHospedeId());
        this.edCelular.setText(fnrh1.getCelular());
        this.edNomeCompleto.setText(hospede.getNomeCompleto());
        this.edEmail.setText(fnrh1.getEmail());
        this.edTelefone.setText(fnrh1.getTelefone());
        this.edTelefoneDdi.setText(fnrh1.getTelefoneDdi());
        this.edTelefoneDdd.setText(fnrh1.getTelefoneDdd());
        this.edCelular.setText(fnrh1.getCelular());
        this.edCelularDdi.setText(fnrh1.getCelularDdi());
        this.edCelularDdd.setText(fnrh1.getCelularDdd());
        this.edProfissao.setText(hospede.getProfissao());
        this.drpPaisNacionalidade_1.setSelectedItem(hospede.getNacionalidade());
        // A null birth date makes format throw, and the catch leaves the field empty rather than
        // stopping the load.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        df.setLenient(false);
        try {
            this.edNascimento.setText(df.format(hospede.getNascimento()));
        } catch (Exception ex) {
            edNascimento.setText("");
        }
        this.edRgNumero.setText(hospede.getIdentidadeNumero());
        this.edRgOrgao.setText(hospede.getIdentidadeOrgao());
        this.edRgTipo.setSelectedItem(hospede.getIdentidadeTipo());
        this.edCpf.setText(hospede.getCpf());
        this.edResidenciaLogradouro.setText(fnrh1.getResidenciaLogradouro());
        // Matching ignores case: 'M' selects Masculino, 'F' Feminino and 'I' the Selecione
        // placeholder. Any other code leaves the sex combo unchanged, and genero must be non-null.
        if (hospede.getGenero().equalsIgnoreCase("M")) {
            this.drpSexo.setSelectedIndex(1);
        }
        if (hospede.getGenero().equalsIgnoreCase("F")) {
            this.drpSexo.setSelectedIndex(2);
        }
        if (hospede.getGenero().equalsIgnoreCase("I")) {
            this.drpSexo.setSelectedIndex(0);
        }

        // Country, then state, then city, so each listener has reloaded the next list before the
        // stored item is looked for in it.
        this.drpPais.setSelectedItem(fnrh1.getPais());
        this.drpEstado.setSelectedItem(fnrh1.getEstado());
        this.drpCidade.setSelectedItem(fnrh1.getCidade());

        this.edCidade.setText(fnrh1.getDsCidade());
        this.edEstado.setText(fnrh1.getDsEstado());

        this.txCep.setText(fnrh1.getCep());

    }

    private void edDataEntradaKeyReleased(KeyEvent evt) {

    }

    /**
     * Parses the planned entry strictly as dd/MM/yyyy HH:mm each time focus leaves. Valid text
     * goes straight into fnrh1's planned entry. Otherwise the field is cleared and a message
     * shown. Non-lenient parsing rejects parts out of range, such as month 13 or hour 25, instead
     * of rolling them over, and untyped mask text fails as well.
     */
    private void edDataEntradaFocusLost(FocusEvent evt) {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        df.setLenient(false);
        Date date = null;
        String text = edDataEntrada.getText();
        try {
            date = df.parse(text);
            fnrh1.setPrevEntrada(date);
        } catch (ParseException ex) {
            edDataEntrada.setText("");
            JOptionPane.showMessageDialog(null, "Data Hora Inválida!");
        }
    }

    /**
     * Reloads the destination cities for the selected state through Cidade.findByEstado, passing a
     * 'Selecione...' Cidade with id 0 tied to that state as the placeholder. The selected item is
     * cast to Estado. A combo selection change fires one event for the old item and one for the
     * new, and both see the new selection, so the same list is loaded twice.
     */
    final void drpEstado2ItemStateChanged(ItemEvent evt) {
        HashMap parametros = new HashMap<>();
        parametros.put("estado", this.drpEstado2.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Cidade.findByEstado", parametros), this.drpCidade2,
                new Cidade(0L, "Selecione...", (Estado) this.drpEstado2.getSelectedItem()));
    }

    /**
     * Reloads the destination states for the selected country, with an id-0 'Selecione...' Estado
     * as placeholder. It then shows the state and city combos when the description is BRASIL,
     * ignoring case, or the free-text fields otherwise. If refilling changes drpEstado2's
     * selection, that combo's listener reloads the cities in turn.
     */
    private void drpPais2ItemStateChanged(ItemEvent evt) {
        HashMap parametros = new HashMap<>();
        parametros.put("pais", this.drpPais2.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Estado.findByPais", parametros), this.drpEstado2,
                new Estado(0L, "Sel", "Selecione...", (Pais) this.drpPais2.getSelectedItem()));
        if (!((Pais) this.drpPais2.getSelectedItem()).getDescricao().equalsIgnoreCase("BRASIL")) {
            this.drpCidade2.setVisible(false);
            this.drpEstado2.setVisible(false);
            this.edDestinoCidade.setVisible(true);
            this.edDestinoEstado.setVisible(true);
        } else {
            this.drpCidade2.setVisible(true);
            this.drpEstado2.setVisible(true);
            this.edDestinoEstado.setVisible(false);
            this.edDestinoCidade.setVisible(false);
        }
    }

    /**
     * Origin version of drpEstado2ItemStateChanged: reloads drpCidade1 for the selected origin
     * state, with an id-0 placeholder city.
     */
    private void drpEstado1ItemStateChanged(ItemEvent evt) {
        HashMap parametros = new HashMap<>();
        parametros.put("estado", this.drpEstado1.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Cidade.findByEstado", parametros), this.drpCidade1,
                new Cidade(0L, "Selecione...", (Estado) this.drpEstado1.getSelectedItem()));
    }

    /**
     * Origin version of drpPais2ItemStateChanged: reloads drpEstado1 for the origin country and
     * applies the BRASIL visibility rule to the origin combos and text fields.
     */
    private void drpPais1ItemStateChanged(ItemEvent evt) {
        HashMap parametros = new HashMap<>();
        parametros.put("pais", this.drpPais1.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Estado.findByPais", parametros), this.drpEstado1,
                new Estado(0L, "Sel", "Selecione...", (Pais) this.drpPais1.getSelectedItem()));
        if (!((Pais) this.drpPais1.getSelectedItem()).getDescricao().equalsIgnoreCase("BRASIL")) {
            this.drpCidade1.setVisible(false);
            this.drpEstado1.setVisible(false);
            this.edProcedenciaCidade.setVisible(true);
            this.edProcedenciaEstado.setVisible(true);
        } else {
            this.drpCidade1.setVisible(true);
            this.drpEstado1.setVisible(true);
            this.edProcedenciaCidade.setVisible(false);
            this.edProcedenciaEstado.setVisible(false);
        }
    }

    /**
     * Residence version of drpPais2ItemStateChanged. Here edCidade and edEstado are the free-text
     * fields shown for a country other than BRASIL.
     */
    final void drpPaisItemStateChanged(ItemEvent evt) {
        HashMap parametros = new HashMap<>();
        parametros.put("pais", this.drpPais.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Estado.findByPais", parametros), this.drpEstado,
                new Estado(0L, "Sel", "Selecione...", (Pais) this.drpPais.getSelectedItem()));
        if (!((Pais) this.drpPais.getSelectedItem()).getDescricao().equalsIgnoreCase("BRASIL")) {
            this.drpCidade.setVisible(false);
            this.drpEstado.setVisible(false);
            this.edCidade.setVisible(true);
            this.edEstado.setVisible(true);
        } else {
            this.drpCidade.setVisible(true);
            this.drpEstado.setVisible(true);
            this.edCidade.setVisible(false);
            this.edEstado.setVisible(false);
        }
    }

    /**
     * Reloads the residence cities for the selected state. The selected item is cast to Estado, so
     * it must be an Estado when this runs.
     */
    private void drpEstadoItemStateChanged(ItemEvent evt) {
        HashMap parametros = new HashMap<>();
        parametros.put("estado", this.drpEstado.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Cidade.findByEstado", parametros), this.drpCidade,
                new Cidade(0L, "Selecione...", (Estado) this.drpEstado.getSelectedItem()));
    }

    /**
     * When the planned entry is still untyped, copies the actual entry's text into it, so typing
     * only an actual check-in also fills the required planned one. Only text is copied; fnrh1
     * receives the value when salvar parses the field.
     */
    private void edDataEntradaEfetivaFocusLost(FocusEvent evt) {
        if (this.edDataEntrada.getText().equals("  /  /       :  ")) {
            this.edDataEntrada.setText(this.edDataEntradaEfetiva.getText());
        }
    }

    private void edDataEntradaEfetivaKeyReleased(KeyEvent evt) {

    }

    /**
     * Makes the reason boxes behave as a one-choice group. The clicked box's action command, which
     * defaults to its text, is matched against fixed labels in setApenasUmMotivo.
     */
    private void checarClick(ActionEvent evt) {
        setApenasUmMotivo(evt.getActionCommand());
    }

    /**
     * Same one-choice behaviour for the transport boxes through setApenasUmMeioTransporte.
     */
    private void checarClickMeioTransporte(ActionEvent evt) {
        setApenasUmMeioTransporte(evt.getActionCommand());
    }

    /**
     * On untyped mask text, puts the caret at position 0 so the first digit typed fills the day.
     */
    private void edDataEntradaMouseClicked(MouseEvent evt) {
        if (this.edDataEntrada.getText().equals("  /  /       :  ")) {
            this.edDataEntrada.setSelectionStart(0);
            this.edDataEntrada.setSelectionEnd(0);
        }
    }

    private void edDataSaidaMouseClicked(MouseEvent evt) {
        if (this.edDataSaida.getText().equals("  /  /       :  ")) {
            this.edDataSaida.setSelectionStart(0);
            this.edDataSaida.setSelectionEnd(0);
        }
    }

    private void edDataEntradaEfetivaMouseClicked(MouseEvent evt) {
        if (this.edDataEntradaEfetiva.getText().equals("  /  /       :  ")) {
            this.edDataEntradaEfetiva.setSelectionStart(0);
            this.edDataEntradaEfetiva.setSelectionEnd(0);
        }
    }

    /**
     * Gives keyboard focus on an untyped actual entry field the same caret placement as a click.
     */
    private void edDataEntradaEfetivaFocusGained(FocusEvent evt) {
        if (this.edDataEntradaEfetiva.getText().equals("  /  /       :  ")) {
            this.edDataEntradaEfetiva.setSelectionStart(0);
            this.edDataEntradaEfetiva.setSelectionEnd(0);
        }
    }

    private void drpPais1FocusGained(FocusEvent evt) {

    }

    final void txtVeiculoFocusGained(FocusEvent evt) {

    }

    private void jLabel26MouseReleased(MouseEvent evt) {
        controlaDetalhe();
    }

    private void jLabel30MouseReleased(MouseEvent evt) {
        controlaDetalhe();
    }

    /**
     * Validates the form, copies the widgets into fnrh1 and, after the user confirms, saves the
     * guest and then the FNRH. A check that fails after some values were copied leaves those
     * values in fnrh1 in memory. The next attempt overwrites them, and cancelarFnrh or novo
     * discard them.
     */
    @Action
    public void salvar() throws ParseException {
        // Labels are reset first, so only the problems of this attempt end up red.
        this.restaurarCorLabel();
        int somaMotivo;
        int somaMeio;
        // Counts the checked transport boxes. The checks below require exactly one, because a single
        // flag per group is stored.
        somaMeio = ((cbMeioTransporte1.isSelected()) ? 1 : 0) + ((cbMeioTransporte2.isSelected()) ? 1 : 0)
                + ((cbMeioTransporte3.isSelected()) ? 1 : 0) + ((cbMeioTransporte4.isSelected()) ? 1 : 0)
                + ((cbMeioTransporte5.isSelected()) ? 1 : 0) + ((cbMeioTransporte6.isSelected()) ? 1 : 0)
                + ((cbMeioTransporte7.isSelected()) ? 1 : 0);
        somaMotivo = ((cbMotivoViagem1.isSelected()) ? 1 : 0) + ((cbMotivoViagem2.isSelected()) ? 1 : 0)
                + ((cbMotivoViagem3.isSelected()) ? 1 : 0) + ((cbMotivoViagem4.isSelected()) ? 1 : 0)
                + ((cbMotivoViagem5.isSelected()) ? 1 : 0) + ((cbMotivoViagem6.isSelected()) ? 1 : 0)
                + ((cbMotivoViagem7.isSelected()) ? 1 : 0) + ((cbMotivoViagem8.isSelected()) ? 1 : 0)
                + ((cbMotivoViagem9.isSelected()) ? 1 : 0);

        // Stored for realsarObrigatorios, which turns the reason and transport labels red when
        // these are false.
        meio = (somaMeio == 1);
        motivo = (somaMotivo == 1);

        // Util.getObrigatoriedade receives the name, guest count, room and planned entry widgets.
        // A false result stops the save before any other check runs.
        if (!Util.getObrigatoriedade(new Object[]{edNomeCompleto, edNumeroHospedes, edUh, edDataEntrada})) {
            JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
            realsarObrigatorios();
            return;
        }
        // A name must contain a space with something non-blank after the first one. 'AAA BBB'
        // passes. 'AAA ' fails because the text from the first space on is blank. 'AAA' without a
        // space reaches the else branch at the end of the method, which shows the same message.
        if (edNomeCompleto.getText().contains(" ")) {

            if (StringUtils.isBlank(edNomeCompleto.getText().substring(
                    edNomeCompleto.getText().indexOf(" "),
                    edNomeCompleto.getText().length()))) {

                JOptionPane.showMessageDialog(null, "Favor informar o nome completo do h\u00f3spede!");
                // The name is cleared, its label marked and focus moved back to it, so the user
                // lands on the field that failed.
                edNomeCompleto.setText(null);
                lblNomeCompleto.setForeground(Color.RED);
                edNomeCompleto.requestFocus();
                return;
            } else {
                // Index 0 is the 'Selecione...' placeholder, so no nationality was chosen.
                if (drpPaisNacionalidade_1.getSelectedIndex() == 0) {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }
                // Origin needs a real country plus, for state and city each, either a
                // non-placeholder combo entry or non-empty text. Visibility is not checked, so
                // either widget of a pair satisfies the rule.
                if (drpPais1.getSelectedIndex() != 0 && ((drpEstado1.getSelectedIndex() != 0) || !edProcedenciaEstado.getText().equals(""))
                        && ((drpCidade1.getSelectedIndex() != 0) || !edProcedenciaCidade.getText().equals(""))) {
                } else {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }
                // Destination follows the same rule as origin.
                if (drpPais2.getSelectedIndex() != 0 && ((drpEstado2.getSelectedIndex() != 0) || !edDestinoEstado.getText().equals(""))
                        && ((drpCidade2.getSelectedIndex() != 0) || !edDestinoCidade.getText().equals(""))) {
                } else {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }
                // The sex placeholder is detected by its text, ignoring case.
                if (drpSexo.getSelectedItem().toString().equalsIgnoreCase("Selecione")) {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }

                /*
                 * Verificar a idade do hóspede e os documentos obrigatórios
                 */
                GregorianCalendar dataNascimento = new GregorianCalendar();
                // Unlike the other date parses, this one is lenient, so an overflowing part such
                // as day 32 rolls into the next month instead of failing.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                // Parsing is lenient here; unparseable text gets the message of the later check.
                try {
                    dataNascimento.setTime(sdf.parse(edNascimento.getText()));
                } catch (ParseException ex) {
                    JOptionPane.showMessageDialog(null, "A data de nascimento informada n\u00e3o \u00e9 v\u00e1lida!");
                    return;
                }
                // Age in whole years up to today's date, so 18 counts from the 18th birthday on.
                int idade = Period.between(dataNascimento.toZonedDateTime().toLocalDate(), LocalDate.now()).getYears();
                // The nationality description drives the document rules below. It is compared with
                // Brasil ignoring case, but matched to the prefix list case-sensitively.
                String nacionalidade = ((Pais) drpPaisNacionalidade_1.getSelectedItem()).getDescricao();
                // Brazilian adults need a CPF: the check fails when the text holds no digit or is
                // shorter than the 14 characters of a complete masked entry. Brazilian minors
                // instead need a document type other than index 0 and index 3. For example, a
                // minor with type 1, 2 or 4 and no CPF passes.
                if (nacionalidade.equalsIgnoreCase("Brasil") && idade >= 18 && (edCpf.getText().replaceAll("[^0-9]", "").isEmpty()
                        || (edCpf.getText().length() < 14))) {
                    JOptionPane.showMessageDialog(null, "Aten\u00e7\u00e3o, o h\u00f3spede \u00e9 MAIOR de 18 anos, \u00e9 obrigat\u00f3rio o preenchimento do campo CPF!");
                    // Only the CPF label is highlighted for this case.
                    this.realsarObrigatoriosMaiorIdade();
                    return;
                } else if (nacionalidade.equalsIgnoreCase("Brasil") && idade < 18
                        && ((edRgTipo.getSelectedIndex() == 0) || (edRgTipo.getSelectedIndex() == 3))) {
                    JOptionPane.showMessageDialog(null, "Aten\u00e7\u00e3o, o hospede \u00e9 MENOR de 18 anos, informe apenas 01(um) documento obrigat\u00f3rio: Passaporte, RG (Registro Geral) ou Certid\u00e3o de Nascimento!");
                    this.realsarObrigatoriosMenorIdade();
                    return;
                }
                // Applies to nationalities, other than BRASIL, whose description starts with one
                // of the listed prefixes. They must have document type index 1 or 3. For example,
                // 'ARGENTINA' with type 2 stops here with the Passaporte or CIE message.
                for (String s : paisesMercosuleAssociados()) {
                    if (((Pais) drpPaisNacionalidade_1.getSelectedItem()).getDescricao().startsWith(s)
                            && !(((Pais) drpPaisNacionalidade_1.getSelectedItem()).getDescricao()).equalsIgnoreCase("BRASIL")
                            && (edRgTipo.getSelectedIndex() != 1)
                            && (edRgTipo.getSelectedIndex() != 3)) {

                        JOptionPane.showMessageDialog(null, "Favor preencher os campos Passaporte ou CIE!");
                        this.realsarObrigatoriosMercoSul();
                        return;
                    }

                }

                // For any non-Brazilian nationality at least one prefix fails to match, since no
                // description starts with both ARGENTINA and PARAGUAI. So this loop requires type
                // 1 or 3 of every foreign guest; those in the prefix list were already stopped
                // above. For example, 'FRANCA' with type 2 fails on the first prefix.
                for (String n : paisesMercosuleAssociados()) {
                    if (!((Pais) drpPaisNacionalidade_1.getSelectedItem()).getDescricao().startsWith(n)
                            && !(((Pais) drpPaisNacionalidade_1.getSelectedItem()).getDescricao()).equalsIgnoreCase("BRASIL")
                            && (edRgTipo.getSelectedIndex() != 1)
                            && (edRgTipo.getSelectedIndex() != 3)) {

                        JOptionPane.showMessageDialog(null, "Favor preencher os campos Passaporte!");
                        this.realsarObrigatoriosMercoSul();
                        return;
                    }

                }
                // somaMotivo counts checked boxes, and zero and more than one are rejected with
                // separate messages. Several boxes can be checked through loaded records, since
                // both load paths set each box from its own flag.
                if (somaMotivo == 0) {
                    JOptionPane.showMessageDialog(null, "Preencha um motivo da viagem!");
                    this.realsarObrigatorios();
                    return;

                } else if (somaMotivo != 0 && somaMotivo > 1) {
                    JOptionPane.showMessageDialog(null, "Preencha apenas um motivo da viagem!");
                    this.realsarObrigatorios();
                    return;

                }

                // The transport count follows the same zero and more-than-one rules.
                if (somaMeio == 0) {
                    JOptionPane.showMessageDialog(null, "Preencha um meio de transporte!");
                    this.realsarObrigatorios();
                    return;

                } else if (somaMeio != 0 && somaMeio > 1) {
                    JOptionPane.showMessageDialog(null, "Preencha apenas um meio de transporte!");
                    this.realsarObrigatorios();
                    return;
                }

                /*
                 * Validar o CPF informado
                 */
                if (!edCpf.getText().replaceAll("[^0-9]", "").isEmpty()) {
                    // Validar.CPF receives the masked text, dots and hyphen included.
                    if (!Validar.CPF(edCpf.getText())) {
                        JOptionPane.showMessageDialog(null, "CPF Inv\u00e1lido!");
                        return;
                    }
                }

                // Verificar se cpf já existe na base de dados
                HospedeDAO h = new HospedeDAO();
                Long c = null;
                // h.verificarCpfHospede receives the masked text. Its result counts as a match
                // only when it is non-null and positive.
                if (!edCpf.getText().replaceAll("[^0-9]", "").isEmpty()) {
                    c = h.verificarCpfHospede(edCpf.getText());
                    // A duplicate CPF blocks a new guest, one with a null id, and a guest being
                    // edited only when another guest holds it, so editing a guest can keep its own
                    // CPF. hospede1 must be non-null at this point.
                    if ((c != null) && (c > 0) && (hospede1.getHospedeId() == null || HospedeFacade.documentoExiste(hospede1, edCpf.getText()))) {
                        JOptionPane.showMessageDialog(null, "CPF j\u00e1 existe !\n Favor verificar se o hospede j\u00e1 se encontra cadastrado acessando o bot\u00e3o  'Selecionar H\u00f3spede'.");
                        // The CPF is cleared and its label marked, so the user can pick the
                        // existing guest with the search button instead.
                        edCpf.setText(null);
                        this.jLabel14.setForeground(Color.RED);
                        return;
                    }
                }

                // From here the widgets are copied into fnrh1. The countries are stored as
                // selected, and the checks above have already excluded the placeholder.
                fnrh1.setPaisProcedencia((Pais) drpPais1.getSelectedItem());
                fnrh1.setPaisDestino((Pais) drpPais2.getSelectedItem());

                // For a BRASIL country the state comes from the combo and the free-text state is
                // cleared. For any other country it is the reverse, so one of each pair is set and
                // the other nulled. imprimir relies on this pairing for its fallbacks.
                if (fnrh1.getPaisProcedencia().getDescricao().equalsIgnoreCase("BRASIL")) {
                    fnrh1.setEstadoProcedencia((Estado) drpEstado1.getSelectedItem());
                    fnrh1.setDsProcedenciaEstado(null);
                } else {
                    fnrh1.setDsProcedenciaEstado(edProcedenciaEstado.getText());
                    fnrh1.setEstadoProcedencia(null);
                }
                if (fnrh1.getPaisDestino().getDescricao().equalsIgnoreCase("BRASIL")) {
                    fnrh1.setEstadoDestino((Estado) drpEstado2.getSelectedItem());
                    fnrh1.setDsDestinoEstado(null);
                } else {
                    fnrh1.setDsDestinoEstado(edDestinoEstado.getText());
                    fnrh1.setEstadoDestino(null);
                }

                // These city values are overwritten further below by the same country rule.
                fnrh1.setCidadeProcedencia(((Cidade) drpCidade1.getSelectedItem()));
                fnrh1.setCidadeDestino(((Cidade) drpCidade2.getSelectedItem()));

                // Flags are stored as 1 for a checked box and 0 otherwise, in the box order that
                // preencherMotivoViagem, atribuirValores and imprimir read back.
                fnrh1.setLazer(cbMotivoViagem1.isSelected() ? 1 : 0);
                fnrh1.setNegocio(cbMotivoViagem2.isSelected() ? 1 : 0);
                fnrh1.setCongresso(cbMotivoViagem3.isSelected() ? 1 : 0);
                fnrh1.setParentes(cbMotivoViagem4.isSelected() ? 1 : 0);
                fnrh1.setEstudos(cbMotivoViagem5.isSelected() ? 1 : 0);
                fnrh1.setReligiao(cbMotivoViagem6.isSelected() ? 1 : 0);
                fnrh1.setSaude(cbMotivoViagem7.isSelected() ? 1 : 0);
                fnrh1.setCompras(cbMotivoViagem8.isSelected() ? 1 : 0);
                fnrh1.setOutroMotivo(cbMotivoViagem9.isSelected() ? 1 : 0);
                fnrh1.setAviao(cbMeioTransporte1.isSelected() ? 1 : 0);
                fnrh1.setAutomovel(cbMeioTransporte2.isSelected() ? 1 : 0);
                fnrh1.setOnibus(cbMeioTransporte3.isSelected() ? 1 : 0);
                fnrh1.setMoto(cbMeioTransporte4.isSelected() ? 1 : 0);
                fnrh1.setNavio(cbMeioTransporte5.isSelected() ? 1 : 0);
                fnrh1.setTrem(cbMeioTransporte6.isSelected() ? 1 : 0);
                fnrh1.setOutroMeioTransporte(cbMeioTransporte7.isSelected() ? 1 : 0);
                // Observations are stored exactly as typed.
                fnrh1.setObservacoes(edObservacoes.getText());
                try {

                    // Integer.valueOf accepts only an optional sign and digits: '2' gives 2, while
                    // ' 2' or '2a' throw NumberFormatException. That clears the field and marks
                    // its label.
                    fnrh1.setNumeroHospedes(Integer.valueOf(edNumeroHospedes.getText()));
                } catch (NumberFormatException ex) {

                    ex.printStackTrace();
                    JOptionPane.showMessageDialog(null, "N\u00famero de H\u00f3spedes inv\u00e1lido!");
                    edNumeroHospedes.setText(null);
                    this.lbNumeroHospede.setForeground(Color.RED);
                    return;
                }
                // The room number is stored as text, with no numeric check.
                fnrh1.setNumeroUh(edUh.getText());

                DateFormat dtFormater = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                dtFormater.setLenient(false);
                try {
                    // Strict parse of the required planned entry. A value outside the calendar,
                    // such as day 31 in month 02, is rejected here.
                    Date prevEntrada = dtFormater.parse(edDataEntrada.getText());
                    fnrh1.setPrevEntrada(prevEntrada);
                } catch (java.text.ParseException e) {
                    JOptionPane.showMessageDialog(null, "Data Previs\u00e3o Entrada Inv\u00e1lida!");
                    return;
                }

                try {

                    // The actual entry and planned exit are optional, and untyped mask text skips
                    // them. fnrh1 then keeps any value it already held, so emptying one of these
                    // fields on a loaded record does not clear the stored date.
                    if (!edDataEntradaEfetiva.getText().equals("  /  /       :  ")) {
                        Date entrada = dtFormater.parse(edDataEntradaEfetiva.getText());
                        fnrh1.setEntrada(entrada);
                    }
                } catch (java.text.ParseException e) {
                    JOptionPane.showMessageDialog(null, "Data Entrada Inv\u00e1lida!");
                    return;
                }
                try {

                    if (!edDataSaida.getText().equals("  /  /       :  ")) {
                        Date prevSaida = dtFormater.parse(edDataSaida.getText());
                        fnrh1.setPrevSaida(prevSaida);
                    }
                } catch (java.text.ParseException e) {
                    JOptionPane.showMessageDialog(null, "Data Previs\u00e3o Sa\u00edda Inv\u00e1lida!");
                    return;
                }

                // Cities follow the same BRASIL rule as the states above, replacing the combo
                // values assigned earlier.
                if (fnrh1.getPaisProcedencia().getDescricao().equalsIgnoreCase("BRASIL")) {
                    fnrh1.setCidadeProcedencia((Cidade) drpCidade1.getSelectedItem());
                    fnrh1.setDsProcedenciaCidade(null);
                } else {
                    fnrh1.setDsProcedenciaCidade(edProcedenciaCidade.getText());
                    fnrh1.setCidadeProcedencia(null);
                }
                if (fnrh1.getPaisDestino().getDescricao().equalsIgnoreCase("BRASIL")) {
                    fnrh1.setCidadeDestino((Cidade) drpCidade2.getSelectedItem());
                    fnrh1.setDsDestinoCidade(null);
                } else {
                    fnrh1.setDsDestinoCidade(edDestinoCidade.getText());
                    fnrh1.setCidadeDestino(null);
                }
                // The birth date is parsed again with Util.converterStringParaData, the call
                // gravarDadosHospede and editarHospede use. A failure stops before the
                // confirmation dialog.
                try {
                    Util.converterStringParaData(edNascimento.getText(), "dd/MM/yyyy");
                } catch (ParseException ex) {
                    JOptionPane.showMessageDialog(null, "A data de nascimento informada n\u00e3o \u00e9 v\u00e1lida!");
                    return;
                }

                // Shows the status fnrh1 already holds. Nothing in salvar sets a status.
                edStatus.setText(fnrh1.getStatus());
                this.restaurarCorLabel();
                this.restaurarCorOriginalLabelDadosHospede();
                // Only YES goes on. NO or closing the dialog returns with fnrh1 filled in memory
                // but nothing written.
                if (JOptionPane.showConfirmDialog(null, "Confirma grava\u00e7\u00e3o do registro?", "Confirma\u00e7\u00e3o",
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    return;
                }

                // When editing, the current guest is updated; otherwise a new guest is saved and
                // replaces hospede1 before it is linked below. Either way the form then edits it.
                if (this.isEdicaoFnrh()) {
                    this.editarHospede();
                } else {
                    hospede1 = gravarDadosHospede();
                    edicaoFnrh = true;
                }

                // Keeps an id already present, from a loaded record or from novo, and asks
                // Fnrh.proximoID only for a record that has none.
                if (fnrh1.getFnrhId() == null) {
                    fnrh1.setFnrhId(Long.valueOf(Util.getProximoId("Fnrh.proximoID")));
                }
                // The link is made after the guest branch, so fnrh1 points to the guest object
                // that was just saved or updated.
                fnrh1.setHospede(hospede1);
                // The FNRH keeps its own copy of the guest's contact and residence, read back by atribuirValores.
                copiaValores(hospede1);
                // The guest is written before the FNRH, so the record refers to a guest already
                // passed to Util.gravar.
                Util.gravar(fnrh1);
                JOptionPane.showMessageDialog(null, "FNRH - Ficha Nacional de Registro de H\u00f3spedes, gravada com sucesso!");
                // After a save, print and delete become available for the record just written.
                this.ativarControles(true);
                this.restaurarCorLabel();
                this.restaurarCorOriginalLabelDadosHospede();

            }

        } else {
            JOptionPane.showMessageDialog(null, "Favor informar o nome completo do h\u00f3spede!");
            edNomeCompleto.setText(null);
            lblNomeCompleto.setForeground(Color.RED);
            edNomeCompleto.requestFocus();
            return;
        }
    }

    /**
     * Returns a new list of ten country-description prefixes on each call, BRASIL included, so
     * salvar tests for BRASIL separately. salvar matches them with startsWith, so a description
     * only has to begin with one of these words.
     */
    public List<String> paisesMercosuleAssociados() {
        List<String> lista = new ArrayList<>();
        lista.add("ARGENTINA");
        lista.add("BRASIL");
        lista.add("PARAGUAI");
        lista.add("URUGUAI");
        lista.add("VENEZUELA");
        lista.add("BOLIVIA");
        lista.add("CHILE");
        lista.add("COLOMBIA");
        lista.add("EQUADOR");
        lista.add("PERU");
        return lista;
    }

    /**
     * Creates and saves a new guest from the form, with an id from Hospede.proximoID. Unlike the
     * FNRH fields in salvar, both the combo and the free-text residence state and city are stored,
     * whatever the country. A birth date that fails to parse only shows a message, and the guest
     * is still saved without it.
     */
    private Hospede gravarDadosHospede() {
       Hospede hospede = new Hospede();
       hospede.setHospedeId(new Long(Util.getProximoId("Hospede.proximoID")));
       hospede.setNomeCompleto(this.edNomeCompleto.getText());
       hospede.setEmail(edEmail.getText());
       hospede.setTelefoneDdi(edTelefoneDdi.getText());
       hospede.setTelefoneDdd(edTelefoneDdd.getText());
       hospede.setTelefone(edTelefone.getText());
       hospede.setCelularDdi(edCelularDdi.getText());
       hospede.setCelularDdd(edCelularDdd.getText());
       hospede.setCelular(edCelular.getText());
       hospede.setProfissao(this.edProfissao.getText());

       hospede.setNacionalidade((Pais) drpPaisNacionalidade_1.getSelectedItem());
       try { hospede.setNascimento(Util.converterStringParaData(edNascimento.getText(), "dd/MM/yyyy"));
       } catch (ParseException ex) { JOptionPane.showMessageDialog(null, "A data de nascimento informada não é válida!"); }
       // Any choice other than Masculino is stored as F. salvar has already rejected the Selecione
       // placeholder, so here that means Feminino.
       hospede.setGenero(drpSexo.getSelectedItem().equals("Masculino")?"M":"F");
       hospede.setCpf(edCpf.getText());
       // The document type is stored as the entry's text, so the placeholder text is saved when no
       // type was chosen, which the rules allow for Brazilian adults.
       hospede.setIdentidadeTipo(edRgTipo.getSelectedItem().toString());
       hospede.setIdentidadeNumero(edRgNumero.getText());
       hospede.setIdentidadeOrgao(edRgOrgao.getText());
       hospede.setResidenciaLogradouro(edResidenciaLogradouro.getText());
       hospede.setPais((Pais)drpPais.getSelectedItem());
       hospede.setEstado((Estado)drpEstado.getSelectedItem());
       hospede.setCidade((Cidade)drpCidade.getSelectedItem());
       hospede.setDsCidade(edCidade.getText());
       hospede.setDsEstado(edEstado.getText());
       hospede.setCep(txCep.getText());
       Util.gravar(hospede);
       return hospede;
   }

   /**
    * Updates hospede1 in place, so hospede1 must already be loaded. If the birth date fails to
    * parse, it marks jLabel8 red and returns before saving.
    */
   private void editarHospede() {
       hospede1.setNomeCompleto(this.edNomeCompleto.getText());
       hospede1.setEmail(edEmail.getText());
       hospede1.setTelefoneDdi(edTelefoneDdi.getText());
       hospede1.setTelefoneDdd(edTelefoneDdd.getText());
       hospede1.setTelefone(edTelefone.getText());
       hospede1.setCelularDdi(edCelularDdi.getText());
       hospede1.setCelularDdd(edCelularDdd.getText());
       hospede1.setCelular(edCelular.getText());
       hospede1.setProfissao(this.edProfissao.getText());
       hospede1.setNacionalidade((Pais) drpPaisNacionalidade_1.getSelectedItem());
       try { hospede1.setNascimento(Util.converterStringParaData(edNascimento.getText(), "dd/MM/yyyy"));
       } catch (ParseException ex) { JOptionPane.showMessageDialog(null, "A data de nascimento informada não é válida!");
        jLabel8.setForeground(Color.RED);  return;}

       hospede1.setGenero(drpSexo.getSelectedItem().equals("Masculino")?"M":"F");
       hospede1.setCpf(edCpf.getText());
       hospede1.setIdentidadeTipo(edRgTipo.getSelectedItem().toString());
       hospede1.setIdentidadeNumero(edRgNumero.getText());
       hospede1.setIdentidadeOrgao(edRgOrgao.getText());
       hospede1.setResidenciaLogradouro(edResidenciaLogradouro.getText());
       hospede1.setPais((Pais)drpPais.getSelectedItem());
       hospede1.setEstado((Estado)drpEstado.getSelectedItem());
       hospede1.setCidade((Cidade)drpCidade.getSelectedItem());
       hospede1.setDsCidade(edCidade.getText());
       hospede1.setDsEstado(edEstado.getText());
       hospede1.setCep(txCep.getText());

       // Saves the same hospede1 object, so its id is kept and the FNRH linked next points to the
       // updated guest.
       Util.gravar(hospede1);
   }

   /**
    * Resets the type, number and issuer labels, then turns red those whose input is empty, with
    * the type counting as empty at index 0.
    */
   private void realsarObrigatoriosMercoSul(){

       restaurarCorObrigatoriosMercosul();
       if(edRgTipo.getSelectedIndex() == 0)
               jLabel16.setForeground(Color.RED);
       if(edRgNumero.getText().isEmpty())
                jLabel13.setForeground(Color.RED);
       if(edRgOrgao.getText().isEmpty())
                 jLabel15.setForeground(Color.RED);
    }

    private void restaurarCorObrigatoriosMercosul(){
        jLabel16.setForeground(Color.black); jLabel13.setForeground(Color.black);
        jLabel15.setForeground(Color.black);
    }

    /**
     * Turns the CPF label red when the field is empty or holds only the untyped mask text.
     */
    private void realsarObrigatoriosMaiorIdade(){

        restaurarCorObrigatoriosMaiorIdade();
        if(edCpf.getText().isEmpty() || edCpf.getText().equalsIgnoreCase("   .   .   -  "))
                jLabel14.setForeground(Color.RED);

    }

    private void restaurarCorObrigatoriosMaiorIdade() {
        jLabel14.setForeground(Color.black);
    }

    /**
     * Highlights the same three document labels as realsarObrigatoriosMercoSul, after resetting
     * them.
     */
    private void realsarObrigatoriosMenorIdade(){

       restaurarCorObrigatoriosMenorIdade();
       if(edRgTipo.getSelectedIndex() == 0)
               jLabel16.setForeground(Color.RED);
       if(edRgNumero.getText().isEmpty())
                jLabel13.setForeground(Color.RED);
       if(edRgOrgao.getText().isEmpty())
                 jLabel15.setForeground(Color.RED);

    }

    private void restaurarCorObrigatoriosMenorIdade() {
        jLabel16.setForeground(Color.black);
        jLabel13.setForeground(Color.black);
        jLabel15.setForeground(Color.black);

    }

    /**
     * Turns red the label of each required input that is empty. A residence combo at index 0
     * counts only while visible, and a free-text field only while shown, so the marks follow the
     * current BRASIL or foreign layout.
     */
    private void realsarObrigatorios(){// verificar obrigatórios
       restaurarCorLabel();

       if(this.edNomeCompleto.getText().isEmpty()) lblNomeCompleto.setForeground(Color.RED);
       if(this.drpSexo.getSelectedItem().toString().equalsIgnoreCase("Selecione")) this.jLabel9.setForeground(Color.RED);
       if(this.drpCidade.getSelectedIndex() == 0 && drpCidade.isVisible()) {
           jLabel41.setForeground(Color.RED);}
       if(this.edCidade.getText().isEmpty() && edCidade.isVisible()) jLabel41.setForeground(Color.RED);
           
       if(this.drpPais.getSelectedIndex() == 0) this.jLabel18.setForeground(Color.RED);
       if(this.drpEstado.getSelectedIndex() == 0 && drpEstado.isVisible()) this.jLabel19.setForeground(Color.RED);
       if(this.edEstado.getText().isEmpty() && edEstado.isVisible()) this.jLabel19.setForeground(Color.RED);

       if(this.edNascimento.getText().isEmpty() || this.edNascimento.getText().equalsIgnoreCase("  /  /    ")) this.jLabel8.setForeground(Color.RED);
       if(this.drpPaisNacionalidade_1.getSelectedIndex() == 0) this.lblNacionalidade.setForeground(Color.RED);

       // The origin and destination labels turn red under the same conditions salvar rejects on.
       // The visible-text checks below also mark a shown free-text field left empty.
       if (this.drpPais1.getSelectedIndex() == 0 || (this.drpEstado1.getSelectedIndex() == 0 && this.edProcedenciaEstado.getText().equals("")) || (this.drpCidade1.getSelectedIndex() == 0 && this.edProcedenciaCidade.getText().equals("")))
           this.lbProcedencia.setForeground(Color.red);

       if (this.drpPais2.getSelectedIndex() == 0 || (this.drpEstado2.getSelectedIndex() == 0 && this.edDestinoEstado.getText().equals("")) || (this.drpCidade2.getSelectedIndex() == 0 && this.edDestinoCidade.getText().equals("")))
           this.lbDestino.setForeground(Color.red);

       //campos abertos visíveis
       if(this.edProcedenciaCidade.isVisible() && this.edProcedenciaCidade.getText().isEmpty()) this.lbProcedencia.setForeground(Color.red);
       if(this.edProcedenciaEstado.isVisible() && this.edProcedenciaEstado.getText().isEmpty()) this.lbProcedencia.setForeground(Color.red);
       if(this.edDestinoCidade.isVisible() && this.edDestinoCidade.getText().isEmpty()) this.lbDestino.setForeground(Color.red);
       if(this.edDestinoEstado.isVisible() && this.edDestinoEstado.getText().isEmpty()) this.lbDestino.setForeground(Color.red);

       if(this.edNumeroHospedes.getText() == null || this.edNumeroHospedes.getText().isEmpty()) this.lbNumeroHospede.setForeground(Color.red);
       if(this.edUh.getText().isEmpty())this.lbUh.setForeground(Color.red);
       // Only the first character is checked: untyped mask text starts with a space, so an untyped
       // day marks the label. The text must have at least one character for substring to work.
       if(this.edDataEntrada.getText().substring(0,1).equalsIgnoreCase(" "))this.lbEntrada.setForeground(Color.red);
       // meio and motivo come from the counts taken in the latest salvar call.
       if(!meio)this.lbMeioTransporte.setForeground(Color.red);
       if(!motivo)this.lbMotivo.setForeground(Color.red);
    }

    /**
     * Resets the labels realsarObrigatorios may color, plus jLabel14. The remaining guest labels
     * are reset by restaurarCorOriginalLabelDadosHospede, and the document labels by the two
     * restaurarCorObrigatorios methods.
     */
    private void restaurarCorLabel() {
        lbProcedencia.setForeground(Color.black); lbDestino.setForeground(Color.black);
        lbNumeroHospede.setForeground(Color.black); lbUh.setForeground(Color.black);
        lbEntrada.setForeground(Color.black); lbMeioTransporte.setForeground(Color.black);
        lbMotivo.setForeground(Color.black);

        jLabel8.setForeground(Color.black); jLabel9.setForeground(Color.black);
        jLabel19.setForeground(Color.black); jLabel18.setForeground(Color.black); jLabel41.setForeground(Color.black);

        jLabel14.setForeground(Color.black);
        lblNomeCompleto.setForeground(Color.black); lblNacionalidade.setForeground(Color.black);

    }

    /**
     * Discards the form contents without writing anything. It clears the fields and the current
     * record, disables print and delete, and reselects the country described as BRASIL in all four
     * country combos, which brings the place rows back to state and city combos.
     */
    @Action
     public void cancelarFnrh()
     {

       // limparControles first moves the country combos to the placeholder, whose listeners show
       // the free-text fields. Selecting BRASIL below switches them back.
       limparControles();
       ativarControles(false);
       Constantes.hospedeRetornado = null;
        restaurarCorLabel();
        restaurarCorOriginalLabelDadosHospede();

        Map params = new HashMap();
        params.put("descricao", "BRASIL");
        Pais brasil = (Pais) Util.obterResultadoUnico("Pais.findByDescricao", params);
        drpPaisNacionalidade_1.setSelectedItem(brasil);
        drpPais1.setSelectedItem(brasil); drpPais2.setSelectedItem(brasil); drpPais.setSelectedItem(brasil);

    }

    /**
     * Fills the FNRH Jasper report from fnrh1 and its stored guest, not from the widgets, so
     * unsaved edits do not print. It adds the lodging data from Util.obterMeioHospedagem. Any
     * exception inside, such as no guest on fnrh1, a null value a getter chain needs, or an
     * unreadable report file, ends in the catch with the same message.
     */
    @Action
    public void imprimir() {
        try {
            HashMap parametros = new HashMap();
            String motivoViagem = "";
            String meioTransporte = "";
            String identidade = "";
            SimpleDateFormat sdfData = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdfHora = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            sdfData.setLenient(false);
            sdfHora.setLenient(false);
            // The guest's birth date must be non-null. Formatting null throws, which leads to the
            // catch.
            String dataNascimento = (sdfData.format(fnrh1.getHospede().getNascimento()));
            parametros.put("DISPLAYNAME", fnrh1.getHospede().getNomeCompleto());
            parametros.put("BIRTHDATE", dataNascimento);
            parametros.put("SNNUM", String.valueOf(fnrh1.getFnrhId()));
            parametros.put("SNNUMHOSP", fnrh1.getNumeroHospedes().toString());
            parametros.put("SNUHNUM", fnrh1.getNumeroUh().toString());
            parametros.put("SNENT", (fnrh1.getEntrada() == null ? "" : sdfHora.format(fnrh1.getEntrada())));
            parametros.put("SNSAI", (fnrh1.getSaida() == null ?  "" :sdfHora.format(fnrh1.getSaida())));
            parametros.put("SNOBS", fnrh1.getObservacoes());

            // Each flag equal to 1 overwrites the code, so the last one in this order wins, and
            // salvar allows only one. For example, only saude set gives '07', and no flag set
            // leaves an empty code.
            if (fnrh1.getLazer().equals(1)) {
                motivoViagem = "01";
            }
            if (fnrh1.getNegocio().equals(1)) {
                motivoViagem = "02";
            }
            if (fnrh1.getCongresso().equals(1)) {
                motivoViagem = "03";
            }
            if (fnrh1.getParentes().equals(1)) {
                motivoViagem = "04";
            }
            if (fnrh1.getEstudos().equals(1)) {
                motivoViagem = "05";
            }
            if (fnrh1.getReligiao().equals(1)) {
                motivoViagem = "06";
            }
            if (fnrh1.getSaude().equals(1)) {
                motivoViagem = "07";
            }
            if (fnrh1.getCompras().equals(1)) {
                motivoViagem = "08";
            }
            if (fnrh1.getOutroMotivo().equals(1)) {
                motivoViagem = "09";
            }

            // Transport codes follow the box order from '01' to '07'. The last flag equal to 1
            // wins, and none leaves the code empty.
            if (fnrh1.getAviao().equals(1)) {
                meioTransporte = "01";
            }
            if (fnrh1.getAutomovel().equals(1)) {
                meioTransporte = "02";
            }
            if (fnrh1.getOnibus().equals(1)) {
                meioTransporte = "03";
            }
            if (fnrh1.getMoto().equals(1)) {
                meioTransporte = "04";
            }
            if (fnrh1.getNavio().equals(1)) {
                meioTransporte = "05";
            }
            if (fnrh1.getTrem().equals(1)) {
                meioTransporte = "06";
            }
            if (fnrh1.getOutroMeioTransporte().equals(1)) {
                meioTransporte = "07";
            }

            parametros.put("SNTIPTRAN", meioTransporte);
            parametros.put("SNMOTVIA", motivoViagem);
            // Document type, number and issuer are joined by spaces. Java string concatenation
            // prints a null part as the word null.
            parametros.put("RG", fnrh1.getHospede().getIdentidadeTipo() + " " + fnrh1.getHospede().getIdentidadeNumero() + " " + fnrh1.getHospede().getIdentidadeOrgao());
            parametros.put("CPF", fnrh1.getHospede().getCpf());
            parametros.put("RESIDENCIAPERMANENTE", (fnrh1.getHospede().getResidenciaLogradouro() == null ? " " : fnrh1.getHospede().getResidenciaLogradouro()));
            
            // Uses the city combo entry when it is a real city, with a non-zero id and not the
            // 'Selecione...' text. Otherwise it uses the free-text city, or a space when that is
            // null.
            if ((fnrh1.getHospede().getCidade() != null) && (fnrh1.getHospede().getCidade().getCidadeId() != 0) && !(fnrh1.getHospede().getCidade().getDescricao().equalsIgnoreCase("Selecione..."))) {
                parametros.put("CIDADE1", (fnrh1.getHospede().getCidade().getDescricao() == null ? " " : fnrh1.getHospede().getCidade().getDescricao()));
            } else {
                parametros.put("CIDADE1", (fnrh1.getHospede().getDsCidade() == null ? " " : fnrh1.getHospede().getDsCidade()));
            }

            if ((fnrh1.getHospede().getEstado() != null) && (fnrh1.getHospede().getEstado().getEstadoId() != 0) && !(fnrh1.getHospede().getEstado().getDescricao().equalsIgnoreCase("Selecione..."))) {
                parametros.put("ESTADO1", (fnrh1.getHospede().getEstado().getDescricao() == null ? " " : fnrh1.getHospede().getEstado().getDescricao()));
            } else {
                parametros.put("ESTADO1", (fnrh1.getHospede().getDsEstado() == null ? " " : fnrh1.getHospede().getDsEstado()));
            }

            parametros.put("PAIS1", (fnrh1.getHospede().getPais() == null ? " " : fnrh1.getHospede().getPais().getDescricao()));
            parametros.put("PROFISSAO", fnrh1.getHospede().getProfissao());
            parametros.put("NACIONALIDADE", fnrh1.getHospede().getNacionalidade().getDescricao());
            // Phone prints as DDI(DDD)number, with each null part as a space. For example, DDI 1,
            // DDD 2 and number 345 give '1(2)345'.
            StringBuffer telefone = new StringBuffer();
            telefone.append(fnrh1.getHospede().getTelefoneDdi() == null ? " " : fnrh1.getHospede().getTelefoneDdi());
            telefone.append("(");
            telefone.append(fnrh1.getHospede().getTelefoneDdd()== null ? " " : fnrh1.getHospede().getTelefoneDdd());
            telefone.append(")");
            telefone.append((fnrh1.getHospede().getTelefone() == null ? " " : fnrh1.getHospede().getTelefone()));
            parametros.put("TELEFONE", telefone.toString());
            StringBuffer celular = new StringBuffer();
            celular.append(fnrh1.getHospede().getCelularDdi() == null ? " " : fnrh1.getHospede().getCelularDdi());
            celular.append("(");
            celular.append(fnrh1.getHospede().getCelularDdd() == null ? " " : fnrh1.getHospede().getCelularDdd());
            celular.append(")");
            celular.append((fnrh1.getHospede().getCelular() == null ? " " : fnrh1.getHospede().getCelular()));
            parametros.put("CELULAR", celular.toString());
            parametros.put("GENERO", fnrh1.getHospede().getGenero());
            parametros.put("EMAILADDRESS", (fnrh1.getHospede().getEmail() == null ? " " : fnrh1.getHospede().getEmail()));
            // PAISDEST needs a destination country. ESTADODEST is put only when an Estado is
            // stored, so a foreign destination leaves it out of the map.
            parametros.put("PAISDEST", fnrh1.getPaisDestino().getDescricao());

            if (fnrh1.getEstadoDestino() != null) {
                parametros.put("ESTADODEST", fnrh1.getEstadoDestino().getDescricao());
            }

            // City and state fall back to the stored free text when no Cidade or Estado object is
            // stored, matching the either-or storage salvar uses.
            parametros.put("CIDADEDEST", (fnrh1.getCidadeDestino() == null ? fnrh1.getDsDestinoCidade() : fnrh1.getCidadeDestino().getDescricao()));
            parametros.put("PAIS", (fnrh1.getPaisProcedencia() == null ? "" : fnrh1.getPaisProcedencia().getDescricao()));
            parametros.put("ESTADO", (fnrh1.getEstadoProcedencia() == null ? fnrh1.getDsProcedenciaEstado() : fnrh1.getEstadoProcedencia().getDescricao()));
            parametros.put("CIDADE", (fnrh1.getCidadeProcedencia() == null ? fnrh1.getDsProcedenciaCidade() : fnrh1.getCidadeProcedencia().getDescricao()));

            // Printing needs a registered lodging. A null CNPJ stops with a message before the
            // report is filled.
            MeioHospedagem mh = Util.obterMeioHospedagem();

            if (mh.getCnpj() == null) {
                JOptionPane.showMessageDialog(null, "Para realizar a impressão, por favor cadastre um meio de hospedagem!");
                return;
            }

            parametros.put("mhRazaoSocial", mh.getRazaoSocial());
            parametros.put("mhNomeFantasia", mh.getNomeFantasia());
            parametros.put("mhRede", mh.getRede());
            parametros.put("mhEndereco", mh.getEndereco());
            parametros.put("mhEstado", mh.getEstado().getSigla());
            parametros.put("mhMunicipio", mh.getCidade().getDescricao());
            parametros.put("mhCnpj", mh.getCnpj());
            parametros.put("mhCadastur", "");
            parametros.put("mhTipo", mh.getTipoMeioHospedagem());
            parametros.put("mhCep", mh.getCep());
            parametros.put("mhEmail", mh.getEmail());
            parametros.put("mhCat", mh.getCategoria() + "");
            parametros.put("mhTelefone", mh.getTelefone());

            // The compiled report is loaded from rel/FNRH.jasper, a relative path resolved against
            // the working directory, and filled from the parameter map alone.
            JasperPrint relatorio = JasperFillManager.fillReport("rel/FNRH.jasper", parametros);
            JasperViewer.viewReport(relatorio, false);//this will not close the entire application when exit.
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Favor localizar uma FNRH valida!");
            e.printStackTrace();
        }
    }

    /**
     * Shows a loaded record's trip data and sets the buttons by status. It also links the record
     * to hospede1 by setting its guest, so the caller must set hospede1 first, as localizarFnrh
     * does.
     */
    private void atribuirValores(Fnrh fnrh) {
        fnrh.setHospede(hospede1);
        // Countries, then states, then cities, so each listener reloads the next list before the
        // stored item is looked for in it.
        drpPais1.setSelectedItem(fnrh.getPaisProcedencia());
        drpPais2.setSelectedItem(fnrh.getPaisDestino());
        drpEstado1.setSelectedItem(fnrh.getEstadoProcedencia());
        drpEstado2.setSelectedItem(fnrh.getEstadoDestino());
        drpCidade1.setSelectedItem(fnrh.getCidadeProcedencia());
        drpCidade2.setSelectedItem(fnrh.getCidadeDestino());
        edProcedenciaCidade.setText(fnrh.getDsProcedenciaCidade());
        edProcedenciaEstado.setText(fnrh.getDsProcedenciaEstado());
        edDestinoCidade.setText(fnrh.getDsDestinoCidade());
        edDestinoEstado.setText(fnrh.getDsDestinoEstado());
        cbMotivoViagem1.setSelected(fnrh.getLazer() == 1);
        cbMotivoViagem2.setSelected(fnrh.getNegocio() == 1);
        cbMotivoViagem3.setSelected(fnrh.getCongresso() == 1);
        cbMotivoViagem4.setSelected(fnrh.getParentes() == 1);
        cbMotivoViagem5.setSelected(fnrh.getEstudos() == 1);
        cbMotivoViagem6.setSelected(fnrh.getReligiao() == 1);
        cbMotivoViagem7.setSelected(fnrh.getSaude() == 1);
        cbMotivoViagem8.setSelected(fnrh.getCompras() == 1);
        cbMotivoViagem9.setSelected(fnrh.getOutroMotivo() == 1);
        cbMeioTransporte1.setSelected(fnrh.getAviao() == 1);
        cbMeioTransporte2.setSelected(fnrh.getAutomovel() == 1);
        cbMeioTransporte3.setSelected(fnrh.getOnibus() == 1);
        cbMeioTransporte4.setSelected(fnrh.getMoto() == 1);
        cbMeioTransporte5.setSelected(fnrh.getNavio() == 1);
        cbMeioTransporte6.setSelected(fnrh.getTrem() == 1);
        cbMeioTransporte7.setSelected(fnrh.getOutroMeioTransporte() == 1);
        edObservacoes.setText(fnrh.getObservacoes());
        // A null guest count gives an empty field instead of throwing.
        edNumeroHospedes.setText(fnrh.getNumeroHospedes() == null ? "" : String.valueOf(fnrh.getNumeroHospedes()));
        edUh.setText(fnrh.getNumeroUh());
        edStatus.setText(fnrh.getStatus());
        SimpleDateFormat sdfHora = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        sdfHora.setLenient(false);

        // A null date makes format throw, and the catch leaves the field empty. The same applies
        // to the three date fields below.
        try {
            edDataEntrada.setText(sdfHora.format(fnrh.getPrevEntrada()));
        } catch (Exception e) {
            edDataEntrada.setText("");
        }

        try {
            edDataEntradaEfetiva.setText(sdfHora.format(fnrh.getEntrada()));
        } catch (Exception e) {
            edDataEntradaEfetiva.setText("");
        }
        
        try {            
            edDataSaida.setText(sdfHora.format(fnrh.getPrevSaida()));
        } catch (Exception e) {
            edDataSaida.setText("");
        }
        
        try {
            edDataSaidaEfetiva.setText(sdfHora.format(fnrh.getSaida()));
        } catch (Exception e) {
            edDataSaidaEfetiva.setText("");
        }

        // Status decides the buttons, compared ignoring case. 'Check-out' and 'Aguardando
        // Check-out' disable print and delete. 'Aguardando Check-in' enables both. Any other
        // status leaves print as it was, with delete off. The status must be non-null.
        if (fnrh.getStatus().equalsIgnoreCase("Check-out")) {
            ativarControles(false);
        }

        if (fnrh.getStatus().equalsIgnoreCase("Aguardando Check-out")) {
            ativarControles(false);
        }

        btnExcluir.setEnabled(false);

        if (fnrh.getStatus().equalsIgnoreCase("Aguardando Check-in")) {
            ativarControles(true);
            btnExcluir.setEnabled(true);
        }
    }

    /**
     * Checks the box whose fixed label equals the action command and unchecks the rest, so the
     * group acts like radio buttons. Clicking a checked box leaves it checked, and a command
     * matching none of the labels clears all nine. The labels must equal the button texts from the
     * resource map for a click to keep its box.
     */
    private void setApenasUmMotivo(String linha) {
        cbMotivoViagem1.setSelected(linha.equals("Lazer - Férias / Leisure - Vacation"));
        cbMotivoViagem2.setSelected(linha.equals("Negócios / Business"));
        cbMotivoViagem3.setSelected(linha.equals("Congresso - Feira / Convention - Fair"));
        cbMotivoViagem4.setSelected(linha.equals("Parentes - Amigos / Relatives - Friends"));
        cbMotivoViagem5.setSelected(linha.equals("Estudos - Cursos / Studies - Courses"));
        cbMotivoViagem6.setSelected(linha.equals("Religião / Religion"));
        cbMotivoViagem7.setSelected(linha.equals("Saúde / Health"));
        cbMotivoViagem8.setSelected(linha.equals("Compras / Shopping"));
        cbMotivoViagem9.setSelected(linha.equals("Outro / Other"));
    }

    /**
     * Same one-choice rule for the seven transport boxes, matched against their fixed labels.
     */
    private void setApenasUmMeioTransporte(String linha) {
        cbMeioTransporte1.setSelected(linha.equals("Avião / Plane"));
        cbMeioTransporte2.setSelected(linha.equals("Automóvel / Car"));
        cbMeioTransporte3.setSelected(linha.equals("Ônibus / Bus"));
        cbMeioTransporte4.setSelected(linha.equals("Moto / Motorcycle"));
        cbMeioTransporte5.setSelected(linha.equals("Navio - Barco / Ship - Ferry Boat"));
        cbMeioTransporte6.setSelected(linha.equals("Trem / Train"));
        cbMeioTransporte7.setSelected(linha.equals("Outro / Other"));
    }

    /**
     * Copies the guest's email, phones, residence address, country, state and city (both object
     * and text) and CEP into fnrh1, so the record holds its own contact snapshot. Name, documents
     * and nationality are not copied; imprimir reads those from the linked guest.
     */
    private void copiaValores(Hospede hospede) {
        fnrh1.setEmail(hospede.getEmail());
        fnrh1.setCep(hospede.getCep());
        fnrh1.setTelefone(hospede.getTelefone());
        fnrh1.setTelefoneDdi(hospede.getTelefoneDdi());
        fnrh1.setTelefoneDdd(hospede.getTelefoneDdd());
        fnrh1.setCelular(hospede.getCelular());
        fnrh1.setCelularDdi(hospede.getCelularDdi());
        fnrh1.setCelularDdd(hospede.getCelularDdd());
        fnrh1.setResidenciaLogradouro(hospede.getResidenciaLogradouro());
        fnrh1.setPais(hospede.getPais());
        fnrh1.setEstado(hospede.getEstado());
        fnrh1.setDsEstado(hospede.getDsEstado());
        fnrh1.setCidade(hospede.getCidade());
        fnrh1.setDsCidade(hospede.getDsCidade());
    }

    /**
     * Flips detalheHospede and sets jPanel3's visibility to the new value. From false the block
     * appears, and a second call hides it.
     */
    private void controlaDetalhe() {
        detalheHospede = !detalheHospede;
        jPanel3.setVisible(detalheHospede);
    }

    /**
     * Opens the FNRH search dialog. If a record was chosen, it loads the record with its guest and
     * turns on edit mode, so a save updates that guest. The choice is read from the static
     * Constantes.fnrhSelecionada once show returns, and this method does not reset that field.
     */
    @Action
    public void localizarFnrh() {
        SnrhosApp.getApplication().show(new LocalizarFnrhView(null, true));
        if (Constantes.fnrhSelecionada != null) {
            // fnrh1 is set before atribuirValores(Hospede), which reads contact fields from fnrh1.
            // hospede1 is set before atribuirValores(Fnrh), which links it to the record.
            this.fnrh1 = Constantes.fnrhSelecionada;
            this.hospede1 = Constantes.fnrhSelecionada.getHospede();
            // A shared static reference to the loaded guest. novo, cancelarFnrh and excluirFnrh
            // reset it to null.
            Constantes.hospedeRetornado = hospede1;
            this.atribuirValores(hospede1);
            this.atribuirValores(this.fnrh1);
            edicaoFnrh = true;
        }
    }

    /**
     * Asks for confirmation, then passes fnrh1 to Util.excluir and resets the form, unless the
     * status is Check-out, compared ignoring case. 'Aguardando Check-out' passes this check,
     * although atribuirValores disables the delete button for it. The status must be non-null.
     */
    @Action
    public void excluirFnrh() {
        if (JOptionPane.showConfirmDialog(null, "Confirma a exclusão da FNRH - Ficha Nacional de Registro de Hóspede?", "Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            if (fnrh1.getStatus().equalsIgnoreCase("Check-out")) {
                JOptionPane.showMessageDialog(null, "Atenção, a FNRH está com status de Check-out, não podendo ser alterada os dados!");
            } else {
                Util.excluir(fnrh1);
                JOptionPane.showMessageDialog(null, "FNRH - Ficha Nacional de Registro de Hóspede excluída com sucesso!");
                limparControles();
                ativarControles(false);
                Constantes.hospedeRetornado = null;
            }
        }
    }

    private class ImprimirTask extends Task<Object, Void> {

        ImprimirTask(Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    public boolean isEdicaoFnrh() {
        return edicaoFnrh;
    }

    /**
     * The constructors call this to choose the save mode: false creates a new guest on the next
     * salvar, and true updates hospede1.
     */
    public void setEdicaoFnrh(boolean edicaoFnrh) {
        this.edicaoFnrh = edicaoFnrh;
    }

}
