package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.dominio.Cidade;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jdesktop.application.Action;

public class FnrhView1 extends MyIF {

    @Action
    public void novo() {
        ativarControles(true);
        limparControles();
        // Runs after limparControles, because that call resets every country combo to index 0 and
        // would overwrite this preselection.
        drpPais1.setSelectedItem(new Pais(31L));
        drpPais2.setSelectedItem(new Pais(31L));
        // Clears the static hospedeRetornado so the new form starts with no guest set there.
        Constantes.hospedeRetornado = null;
        // Must follow limparControles, which replaces fnrh1 with a new Fnrh; an id set earlier
        // would be lost with the old object.
        this.fnrh1.setFnrhId(Util.getProximoId("Fnrh.proximoID"));
    }

    private void ativarControles(boolean valor) {
        this.btnExcluir.setEnabled(valor);
        this.btnImprimir.setEnabled(valor);
    }

    private void limparControles() {
        this.restaurarCorLabel();
        // Fresh Hospede and Fnrh objects, so nothing from the previously shown record stays
        // attached to the form.
        this.hospede1 = new Hospede();
        this.fnrh1 = new Fnrh();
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
        this.edNomeCompleto.setText("");
        this.edEmail.setText("");
        this.edTelefone.setText("");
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

    private Hospede hospede1;
    private Fnrh fnrh1;
    /**
     * Text form of the loaded guest's id. Empty until atribuirValores runs, and "null" if that
     * guest has no id.
     */
    String hospedeID = "";

    /**
     * Entry point
     */
    public static void main(String args[]) {
        // invokeLater builds and shows the frame on the Swing event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FnrhView1().setVisible(true);
            }
        });
    }

    /**
     * Copies a guest onto the form. Contact, address and location fields are read from fnrh1, not
     * from the guest, so fnrh1 must hold the matching record first.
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
        // Non-lenient, so out-of-range parts are rejected rather than rolled over.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        df.setLenient(false);
        // A guest with no birth date makes format throw; the catch then leaves the field empty.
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
        if (hospede.getGenero().equalsIgnoreCase("M")) {
            this.drpSexo.setSelectedIndex(1);
        }
        if (hospede.getGenero().equalsIgnoreCase("F")) {
            this.drpSexo.setSelectedIndex(2);
        }
        if (hospede.getGenero().equalsIgnoreCase("I")) {
            this.drpSexo.setSelectedIndex(0);
        }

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
     * Parses the planned entry as day/month/year hour:minute. With lenient off, "31/02/2024 10:00"
     * fails instead of becoming 2 March.
     */
    private void edDataEntradaFocusLost(FocusEvent evt) {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        df.setLenient(false);
        Date date = null;
        String text = edDataEntrada.getText();
        try {
            // prevEntrada is set only on a successful parse. On failure the field is cleared and
            // the previous prevEntrada is kept.
            date = df.parse(text);
            fnrh1.setPrevEntrada(date);
        } catch (ParseException ex) {
            // The untouched mask also fails to parse, so leaving the field blank clears it and
            // shows this message.
            edDataEntrada.setText("");
            JOptionPane.showMessageDialog(null, "Data Hora Inválida!");
        }
    }

    /**
     * Refills the destination city combo for the chosen state. The placeholder has id 0 and keeps
     * the selected state as its parent.
     */
    final void drpEstado2ItemStateChanged(ItemEvent evt) {
        HashMap parametros0 = new HashMap<>();
        parametros0.put("estado", this.drpEstado2.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Cidade.findByEstado", parametros0), this.drpCidade2,
                new Cidade(0L, "Selecione...", (Estado) this.drpEstado2.getSelectedItem()));
    }

    /**
     * Destination country. Refills its state combo and picks between the combos and the free-text
     * destination fields.
     */
    private void drpPais2ItemStateChanged(ItemEvent evt) {
        HashMap parametros0 = new HashMap<>();
        parametros0.put("pais", this.drpPais2.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Estado.findByPais", parametros0), this.drpEstado2,
                new Estado(0L, "Sel", "Selecione...", (Pais) this.drpPais2.getSelectedItem()));
        // Case-insensitive match on the description "BRASIL". Only that country uses the state and
        // city combos; any other country switches to typed state and city.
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

    private void drpEstado1ItemStateChanged(ItemEvent evt) {
        HashMap parametros0 = new HashMap<>();
        parametros0.put("estado", this.drpEstado1.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Cidade.findByEstado", parametros0), this.drpCidade1,
                new Cidade(0L, "Selecione...", (Estado) this.drpEstado1.getSelectedItem()));
    }

    /**
     * Same rule as the destination group, applied to the origin combos and the origin text fields.
     */
    private void drpPais1ItemStateChanged(ItemEvent evt) {
        HashMap parametros0 = new HashMap<>();
        parametros0.put("pais", this.drpPais1.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Estado.findByPais", parametros0), this.drpEstado1,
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
     * Same rule for the residence group, whose text fields are edCidade and edEstado.
     */
    final void drpPaisItemStateChanged(ItemEvent evt) {
        HashMap parametros0 = new HashMap<>();
        parametros0.put("pais", this.drpPais.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Estado.findByPais", parametros0), this.drpEstado,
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
     * Refills the residence city combo for the chosen state, with an id 0 placeholder as for the
     * other groups.
     */
    private void drpEstadoItemStateChanged(ItemEvent evt) {
        HashMap parametros0 = new HashMap<>();
        parametros0.put("estado", this.drpEstado.getSelectedItem());
        Util.povoarJComboBox(Util.obterDominio("Cidade.findByEstado", parametros0), this.drpCidade,
                new Cidade(0L, "Selecione...", (Estado) this.drpEstado.getSelectedItem()));
    }

    private void edDataEntradaEfetivaFocusLost(FocusEvent evt) {
        // This literal is the empty "dd/MM/yyyy HH:mm" mask: 2 spaces, "/", 2 spaces, "/", 7
        // spaces (4 for the year, 1 separator, 2 for the hour), ":", 2 spaces. If the field's mask
        // changes, this comparison never matches. The actual entry time is copied into the planned
        // entry only while the planned entry is still blank.
        if (this.edDataEntrada.getText().equals("  /  /       :  ")) {
            this.edDataEntrada.setText(this.edDataEntradaEfetiva.getText());
        }
    }

    private void edDataEntradaEfetivaKeyReleased(KeyEvent evt) {

    }

    /**
     * The action command of the clicked check box is passed on unchanged.
     */
    private void checarClick(ActionEvent evt) {
        setApenasUmMotivo(evt.getActionCommand());
    }

    private void checarClickMeioTransporte(ActionEvent evt) {
        setApenasUmMeioTransporte(evt.getActionCommand());
    }

    private void edDataEntradaMouseClicked(MouseEvent evt) {
        // On a blank mask the caret goes to position 0, so typing fills the first day digit rather
        // than wherever the click landed.
        if (this.edDataEntrada.getText().equals("  /  /       :  ")) {
            this.edDataEntrada.setSelectionStart(0);
            this.edDataEntrada.setSelectionEnd(0);
        }
    }

    private void edDataSaidaMouseClicked(MouseEvent evt) {
        // Same caret rule for the planned departure field.
        if (this.edDataSaida.getText().equals("  /  /       :  ")) {
            this.edDataSaida.setSelectionStart(0);
            this.edDataSaida.setSelectionEnd(0);
        }
    }

    private void edDataEntradaEfetivaMouseClicked(MouseEvent evt) {
        if (this.edDataEntrada.getText().equals("  /  /       :  ")) {
            this.edDataEntrada.setSelectionStart(0);
            this.edDataEntrada.setSelectionEnd(0);
        }
    }

    private void edDataEntradaEfetivaFocusGained(FocusEvent evt) {
        if (this.edDataEntrada.getText().equals("  /  /       :  ")) {
            this.edDataEntrada.setSelectionStart(0);
            this.edDataEntrada.setSelectionEnd(0);
        }
    }

    private void drpPais1FocusGained(FocusEvent evt) {

    }

    /**
     * jLabel26 and jLabel30 share the same handler, so both labels behave alike when released.
     */
    private void jLabel26MouseReleased(MouseEvent evt) {
        controlaDetalhe();
    }

    private void jLabel30MouseReleased(MouseEvent evt) {
        controlaDetalhe();
    }

    // Variables declaration - do not modify
    private JButton btnExcluir;
    private JButton btnImprimir;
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
    private JTextField edTelefone;
    private JTextField edTelefoneDdd;
    private JTextField edTelefoneDdi;
    private JTextField edUh;
    private JFormattedTextField txCep;
    // End of variables declaration
}
