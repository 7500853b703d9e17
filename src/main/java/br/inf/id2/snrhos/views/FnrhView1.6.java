package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.MeioHospedagem;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.Task;

/**
 * Form for one FNRH record: loads a record picked in the search dialog, locks or unlocks editing
 * by its status, deletes it and prints it through the FNRH Jasper report.
 */
public class FnrhView1 extends MyIF {

    /**
     * Any exception while building the parameters or filling the report shows the same "localizar
     * uma FNRH valida" message, so it also covers a form with no record loaded or a null field
     * read without a check.
     */
    @Action
    public void imprimir() {
        try {
            // Keys must match the parameter names declared in rel/FNRH.jasper, which is opened
            // from the working directory.
            HashMap parametros = new HashMap();
            String motivoViagem = "";
            String meioTransporte = "";
            String identidade = "";
            SimpleDateFormat sdfData = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdfHora = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            sdfData.setLenient(false);
            sdfHora.setLenient(false);
            // Birth date has no null check, so a guest without one ends in the catch block and
            // nothing is printed.
            String dataNascimento = (sdfData.format(fnrh1.getHospede().getNascimento()));
            parametros.put("DISPLAYNAME", fnrh1.getHospede().getNomeCompleto());
            parametros.put("BIRTHDATE", dataNascimento);
            parametros.put("SNNUM", String.valueOf(fnrh1.getFnrhId()));
            parametros.put("SNNUMHOSP", fnrh1.getNumeroHospedes().toString());
            parametros.put("SNUHNUM", fnrh1.getNumeroUh().toString());
            parametros.put("SNENT", (fnrh1.getEntrada() == null ? "" : sdfHora.format(fnrh1.getEntrada())));
            parametros.put("SNSAI", (fnrh1.getSaida() == null ?  "" :sdfHora.format(fnrh1.getSaida())));
            parametros.put("SNOBS", fnrh1.getObservacoes());

            // The checks run in code order and each overwrites the last, so when several flags are
            // 1 the highest code wins (lazer and saude both set gives "07"). With none set the
            // report gets "". A null flag throws and lands in the catch.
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

            // Same rule as the travel reason: the last matching flag wins, and none set gives "".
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
            parametros.put("RG", fnrh1.getHospede().getIdentidadeTipo() + " " + fnrh1.getHospede().getIdentidadeNumero() + " " + fnrh1.getHospede().getIdentidadeOrgao());
            parametros.put("CPF", fnrh1.getHospede().getCpf());
            // Blank address parts are sent as a single space here, while missing dates above are
            // sent as "".
            parametros.put("RESIDENCIAPERMANENTE", (fnrh1.getHospede().getResidenciaLogradouro() == null ? " " : fnrh1.getHospede().getResidenciaLogradouro()));
            
            // The picked city is used only if it is set, has a non-zero id and is not the
            // "Selecione..." placeholder. Otherwise the free-text city typed for the guest is
            // printed.
            if ((fnrh1.getHospede().getCidade() != null) && (fnrh1.getHospede().getCidade().getCidadeId() != 0) && !(fnrh1.getHospede().getCidade().getDescricao().equalsIgnoreCase("Selecione..."))) {
                parametros.put("CIDADE1", (fnrh1.getHospede().getCidade().getDescricao() == null ? " " : fnrh1.getHospede().getCidade().getDescricao()));
            } else {
                parametros.put("CIDADE1", (fnrh1.getHospede().getDsCidade() == null ? " " : fnrh1.getHospede().getDsCidade()));
            }

            // Same rule as the city: a real state entity first, else the free-text state.
            if ((fnrh1.getHospede().getEstado() != null) && (fnrh1.getHospede().getEstado().getEstadoId() != 0) && !(fnrh1.getHospede().getEstado().getDescricao().equalsIgnoreCase("Selecione..."))) {
                parametros.put("ESTADO1", (fnrh1.getHospede().getEstado().getDescricao() == null ? " " : fnrh1.getHospede().getEstado().getDescricao()));
            } else {
                parametros.put("ESTADO1", (fnrh1.getHospede().getDsEstado() == null ? " " : fnrh1.getHospede().getDsEstado()));
            }

            parametros.put("PAIS1", (fnrh1.getHospede().getPais() == null ? " " : fnrh1.getHospede().getPais().getDescricao()));
            parametros.put("PROFISSAO", fnrh1.getHospede().getProfissao());
            parametros.put("NACIONALIDADE", fnrh1.getHospede().getNacionalidade().getDescricao());
            // Built as DDI(DDD)number with a space for each missing part, e.g. "55", "11",
            // "3333-4444" gives "55(11)3333-4444", and no DDD gives "55( )3333-4444".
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
            parametros.put("PAISDEST", fnrh1.getPaisDestino().getDescricao());

            // With no destination state the key is left out of the map entirely, not set to an
            // empty value.
            if (fnrh1.getEstadoDestino() != null) {
                parametros.put("ESTADODEST", fnrh1.getEstadoDestino().getDescricao());
            }

            parametros.put("CIDADEDEST", (fnrh1.getCidadeDestino() == null ? fnrh1.getDsDestinoCidade() : fnrh1.getCidadeDestino().getDescricao()));
            parametros.put("PAIS", (fnrh1.getPais() == null ? "" : fnrh1.getPais().getDescricao()));
            parametros.put("ESTADO", (fnrh1.getEstado() == null ? fnrh1.getDsEstado() : fnrh1.getEstado().getDescricao()));
            parametros.put("CIDADE", (fnrh1.getCidadeProcedencia() == null ? fnrh1.getDsProcedenciaCidade() : fnrh1.getCidadeProcedencia().getDescricao()));

            MeioHospedagem mh = Util.obterMeioHospedagem();

            // A null CNPJ is taken to mean no lodging establishment is registered. Printing stops
            // before any report is filled.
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

            JasperPrint relatorio = JasperFillManager.fillReport("rel/FNRH.jasper", parametros);
            JasperViewer.viewReport(relatorio, false);//this will not close the entire application when exit.
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Favor localizar uma FNRH valida!");
            e.getStackTrace();
            e.printStackTrace();
        }
    }

    boolean detalheHospede = false;
    private boolean edicaoFnrh;
    private JButton btnExcluir;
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
    private JComboBox drpCidade1;
    private JComboBox drpCidade2;
    private JComboBox drpEstado1;
    private JComboBox drpEstado2;
    private JComboBox drpPais1;
    private JComboBox drpPais2;
    private JTextField edDestinoEstado;
    private JTextField edProcedenciaEstado;
    private JFormattedTextField edDataEntrada;
    private JFormattedTextField edDataEntradaEfetiva;
    private JFormattedTextField edDataSaida;
    private JFormattedTextField edDataSaidaEfetiva;
    private JTextField edDestinoCidade;
    private JTextField edNumeroHospedes;
    private JTextArea edObservacoes;
    private JTextField edProcedenciaCidade;
    private JTextField edStatus;
    private JTextField edUh;
    private Fnrh fnrh1;
    private Hospede hospede1;
    private JPanel jPanel3;

    /**
     * Copies the record into the controls and sets the edit state from its status. The status must
     * not be null.
     */
    private void atribuirValores(Fnrh fnrh) {
        // The record gets the guest currently on the form before its fields are shown.
        fnrh.setHospede(hospede1);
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
        edNumeroHospedes.setText(fnrh.getNumeroHospedes() == null ? "" : String.valueOf(fnrh.getNumeroHospedes()));
        edUh.setText(fnrh.getNumeroUh());
        edStatus.setText(fnrh.getStatus());
        SimpleDateFormat sdfHora = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        sdfHora.setLenient(false);

        // A null date makes format throw, and each field is then cleared on its own so the others
        // still show.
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

        
        // Check-out and Aguardando Check-out lock the form. Any status not named here leaves the
        // controls as they were.
        if (fnrh.getStatus().equalsIgnoreCase("Check-out")) {
            ativarControles(false);
        }

        if (fnrh.getStatus().equalsIgnoreCase("Aguardando Check-out")) {
            ativarControles(false);
        }

        // Delete is off by default and turned on again only below, for Aguardando Check-in, which
        // also unlocks the form.
        btnExcluir.setEnabled(false);

        if (fnrh.getStatus().equalsIgnoreCase("Aguardando Check-in")) {
            ativarControles(true);
            btnExcluir.setEnabled(true);
        }
    }

    /**
     * Checks only the box whose label equals linha exactly and clears the others, which keeps a
     * single travel reason. Text with no match clears all nine.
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
     * Same single-choice rule for transport. Text with no match clears all seven.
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
     * Copies the guest's contact and residence data into the loaded record. fnrh1 must already be
     * set.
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
     * Each call flips the guest detail panel between shown and hidden.
     */
    private void controlaDetalhe() {
        detalheHospede = !detalheHospede;
        jPanel3.setVisible(detalheHospede);
    }

    @Action
    public void localizarFnrh() {
        // The search dialog returns its choice through Constantes.fnrhSelecionada. When it is null
        // the current form is left unchanged.
        SnrhosApp.getApplication().show(new LocalizarFnrhView(null, true));
        if (Constantes.fnrhSelecionada != null) {
            this.fnrh1 = Constantes.fnrhSelecionada;
            this.hospede1 = Constantes.fnrhSelecionada.getHospede();
            // Publishes the guest through the shared Constantes field so other views can read it.
            Constantes.hospedeRetornado = hospede1;
            // The guest fields are filled first. The record fill then attaches hospede1 to fnrh1
            // and applies the status lock.
            this.atribuirValores(hospede1);
            this.atribuirValores(this.fnrh1);
        }
    }

    @Action
    public void excluirFnrh() {
        // Even after the user confirms, a record in Check-out is not deleted and only a warning is
        // shown.
        if (JOptionPane.showConfirmDialog(null, "Confirma a exclusão da FNRH - Ficha Nacional de Registro de Hóspede?", "Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            if (fnrh1.getStatus().equalsIgnoreCase("Check-out")) {
                JOptionPane.showMessageDialog(null, "Atenção, a FNRH está com status de Check-out, não podendo ser alterada os dados!");
            } else {
                Util.excluir(fnrh1);
                JOptionPane.showMessageDialog(null, "FNRH - Ficha Nacional de Registro de Hóspede excluída com sucesso!");
                // After deletion the form is cleared and locked, and the shared guest is reset so
                // no stale guest stays published.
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

    public void setEdicaoFnrh(boolean edicaoFnrh) {
        this.edicaoFnrh = edicaoFnrh;
    }

}
