package br.inf.id2.snrhos.views;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * Form for an Fnrh record and its Hospede. The no-argument constructor opens a blank form, and the
 * Fnrh constructor loads an existing record for editing.
 */
public class FnrhView1 extends MyIF {
    String hospedeID = "";
    Object[] objetoEstado = null;
    boolean motivo = true;
    boolean meio = true;
    boolean detalheHospede = false;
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
    private Fnrh fnrh1;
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
    private BindingGroup bindingGroup;
    private JButton btnCadastroHospede;
    private JFormattedTextField txCep;
    private JLabel lbCEP;

    /**
     * Creates new form FnrhView1
     */
    public FnrhView1() {
        initComponents();
        // Every country combo gets a selection before the item-state handlers below are run by
        // hand, so each handler works on a selected Pais and not on an empty combo.
        drpPais.setSelectedItem(new Pais(0L));
        drpPais1.setSelectedItem(new Pais(0L));
        drpPais2.setSelectedItem(new Pais(0L));
        drpPaisNacionalidade_1.setSelectedItem(new Pais(0L));
        // "Selecione" is the placeholder for a new record. In edit mode the value is replaced by
        // "Masculino" or "Feminino".
        drpSexo.setSelectedItem("Selecione");
        // Passing null works because these calls stand in for a selection change and do not rely
        // on a real event.
        drpPaisItemStateChanged(null);
        drpPais1ItemStateChanged(null);
        drpPais2ItemStateChanged(null);
        ativarControles(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setEdicaoFnrh(false);

        Map map = new HashMap();
        map.put("descricao", "BRASIL");
        // The "descricao" key must match the parameter name declared by the named query
        // "Pais.findByDescricao".
        Pais pais = (Pais) (Pais) Util.obterResultadoUnico("Pais.findByDescricao", map);
        // BRASIL replaces the Pais(0L) placeholder as the default for nationality, residence,
        // origin and destination.
        drpPaisNacionalidade_1.setSelectedItem(pais);
        drpPais1.setSelectedItem(pais);
        drpPais2.setSelectedItem(pais);
        drpPais.setSelectedItem(pais);
        // Constantes.w and Constantes.h are static, and both constructors overwrite them on every
        // open. For a 1366x768 screen, w is 1209, h is 768 and the scroll pane gets 1209x568.
        Constantes.w = screenSize.getWidth() - 157;
        Constantes.h = screenSize.getHeight();
        jScrollPane2.setSize((int) screenSize.getWidth() - 157, (int) screenSize.getHeight() - 200);
        controlaDetalhe();
    }

    /**
     * Opens an existing record for editing. The record and its Hospede must not be null, because
     * both are dereferenced without checks.
     */
    public FnrhView1(Fnrh fnrh) {
        initComponents();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Constantes.w = screenSize.getWidth() - 157;
        Constantes.h = screenSize.getHeight();
        jScrollPane2.setSize((int) screenSize.getWidth() - 157, (int) screenSize.getHeight() - 200);
        // Controls are enabled before the values are loaded. The checkout block below then
        // disables them again, so swapping these steps would re-enable a closed record.
        ativarControlesEdicao();
        atribuirValoresEdicaoFnrh(fnrh);

        // Having both an actual entry and an actual exit makes the record read-only.
        if (fnrh.getEntrada() != null && fnrh.getSaida() != null) {
            desativarComponentesStatusCheckout();
        }

        // The edit flag is set only after loading, so every step above runs with the flag still
        // false.
        this.setEdicaoFnrh(true);
    }

    /**
     * Disables every input plus Cancelar, Salvar and Excluir. btnImprimir is left alone, so a
     * checked-out record can still be printed.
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
     * Puts the listed guest and address labels back to black.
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
     * Enables only the guest, residence, origin and destination fields. Checkboxes, dates, CEP and
     * buttons keep whatever state initComponents gave them.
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
     * The parameter shadows the field of the same name. this.fnrh1 keeps the record so it stays
     * available after loading.
     */
    private void atribuirValoresEdicaoFnrh(Fnrh fnrh1) {
        this.fnrh1 = fnrh1;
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
        drpPaisNacionalidade_1.setSelectedItem(fnrh1.getHospede().getNacionalidade());
        // A missing birth date clears the field instead of formatting null. The date fields below
        // follow the same rule.
        edNascimento.setText(fnrh1.getHospede().getNascimento() != null
                ? Util.formatarData(fnrh1.getHospede().getNascimento(), "dd/MM/yyyy") : null);
        // Genero must not be null. "M" shows "Masculino", and any other value shows "Feminino".
        drpSexo.setSelectedItem((fnrh1.getHospede().getGenero().equals("M") ? "Masculino" : "Feminino"));
        edCpf.setText(fnrh1.getHospede().getCpf());
        edRgTipo.setSelectedItem(fnrh1.getHospede().getIdentidadeTipo());
        edRgNumero.setText(fnrh1.getHospede().getIdentidadeNumero());
        edRgOrgao.setText(fnrh1.getHospede().getIdentidadeOrgao());
        edResidenciaLogradouro.setText(fnrh1.getHospede().getResidenciaLogradouro());
        drpPais.setSelectedItem(fnrh1.getHospede().getPais());
        drpEstado.setSelectedItem(fnrh1.getHospede().getEstado());
        drpCidade.setSelectedItem(fnrh1.getHospede().getCidade());
        edCidade.setText(fnrh1.getHospede().getDsCidade());
        // Origin and destination combos must be filled before the two visibility calls at the end,
        // because those calls read drpPais1 and drpPais2.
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
        // numeroHospedes must not be null, because toString is called on it directly.
        edNumeroHospedes.setText(fnrh1.getNumeroHospedes().toString());
        edUh.setText(fnrh1.getNumeroUh());
        // Scheduled and actual dates show the time as well as the day. Birth date shows only the
        // day.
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
        // Runs last so the visible inputs match the loaded countries.
        comportamentoCamposProcedencia();
        this.comportamentoProximoDestino();
    }

    /**
     * Only BRASIL, compared ignoring case, shows the state and city combos. Any other country
     * shows the free-text fields. The selected Pais and its descricao must not be null.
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
     * Same rule as comportamentoCamposProcedencia, applied to the next-destination fields.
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
     * A flag ticks its box only when it equals 1, and any other value leaves the box clear. Boxes
     * 1 to 9 map to lazer, negocio, congresso, parentes, estudos, religiao, saude, compras and
     * outroMotivo.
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
     * Same rule as preencherMotivoViagem. Boxes 1 to 7 map to aviao, automovel, onibus, moto,
     * navio, trem and outroMeioTransporte.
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
}
