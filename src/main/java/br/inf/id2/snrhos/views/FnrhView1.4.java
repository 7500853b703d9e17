package br.inf.id2.snrhos.views;

import br.com.syvoria.id2.snrhos.dao.HospedeDAO;
import br.inf.id2.snrhos.dominio.Cidade;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.util.Util;
import br.inf.id2.snrhos.util.Validar;

import java.awt.Color;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;
import org.jdesktop.application.Action;

/**
 * Swing form for the FNRH. salvar checks rules in a fixed order; the first failure shows a dialog
 * and returns, and nothing is written until the user confirms.
 */
public class FnrhView1 extends MyIF {

    boolean motivo = true;
    boolean meio = true;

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
    private JComboBox drpPaisNacionalidade_1;
    private JComboBox drpSexo;
    private JTextField edDestinoEstado;
    private JTextField edProcedenciaEstado;
    private JFormattedTextField edCpf;
    private JFormattedTextField edDataEntrada;
    private JFormattedTextField edDataEntradaEfetiva;
    private JFormattedTextField edDataSaida;
    private JTextField edDestinoCidade;
    private JFormattedTextField edNascimento;
    private JTextField edNomeCompleto;
    private JTextField edNumeroHospedes;
    private JTextArea edObservacoes;
    private JTextField edProcedenciaCidade;
    private JComboBox edRgTipo;
    private JTextField edStatus;
    private JTextField edUh;

    private Fnrh fnrh1;

    private Hospede hospede1;

    private JLabel jLabel14;
    private JLabel lblNomeCompleto;
    private JLabel lbNumeroHospede;

    @Action
    public void salvar() throws ParseException {
        this.restaurarCorLabel();
        int somaMotivo;
        int somaMeio;
        // Counts the checked transport boxes. Lines 208-216 require exactly one, because a single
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

        // Both flags are updated before any early return, so they reflect this attempt even when
        // the save is aborted.
        meio = (somaMeio == 1);
        motivo = (somaMotivo == 1);

        if (!Util.getObrigatoriedade(new Object[]{edNomeCompleto, edNumeroHospedes, edUh, edDataEntrada})) {
            JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
            realsarObrigatorios();
            return;
        }
        if (edNomeCompleto.getText().contains(" ")) {

            // Takes the text from the first space to the end. "Ana " gives " ", which is blank and
            // rejected; "Ana Silva" gives " Silva", which passes.
            if (StringUtils.isBlank(edNomeCompleto.getText().substring(
                    edNomeCompleto.getText().indexOf(" "),
                    edNomeCompleto.getText().length()))) {

                JOptionPane.showMessageDialog(null, "Favor informar o nome completo do h\u00f3spede!");
                edNomeCompleto.setText(null);
                lblNomeCompleto.setForeground(Color.RED);
                edNomeCompleto.requestFocus();
                return;
            } else {
                // Index 0 of these combos counts as no selection.
                if (drpPaisNacionalidade_1.getSelectedIndex() == 0) {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }
                // The origin needs a country, plus a state and a city, each taken either from its
                // combo or from its free-text field. The empty branch means the check passed.
                if (drpPais1.getSelectedIndex() != 0 && ((drpEstado1.getSelectedIndex() != 0) || !edProcedenciaEstado.getText().equals(""))
                        && ((drpCidade1.getSelectedIndex() != 0) || !edProcedenciaCidade.getText().equals(""))) {
                } else {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }
                if (drpPais2.getSelectedIndex() != 0 && ((drpEstado2.getSelectedIndex() != 0) || !edDestinoEstado.getText().equals(""))
                        && ((drpCidade2.getSelectedIndex() != 0) || !edDestinoCidade.getText().equals(""))) {
                } else {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }
                if (drpSexo.getSelectedItem().toString().equalsIgnoreCase("Selecione")) {
                    JOptionPane.showMessageDialog(null, "Preencha todos os campos obrigat\u00f3rios!");
                    realsarObrigatorios();
                    return;
                }

                /*
                 * Verificar a idade do hóspede e os documentos obrigatórios
                 */
                GregorianCalendar input;
                input = new GregorianCalendar();
                GregorianCalendar dataNascimento = new GregorianCalendar();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                // Parsing is lenient here, and a ParseException is not caught, so unparseable text
                // ends salvar with an exception.
                input.setTime(sdf.parse(edNascimento.getText()));
                GregorianCalendar calendarBirth = input;
                long calendarBirthInMillis = calendarBirth.getTimeInMillis();
                long diff = new Date().getTime() - calendarBirthInMillis;

                // Age in whole 365-day years, ignoring leap days. 1000*60*60*24 = 86,400,000 still
                // fits in an int. 18 years that include 4 leap days are 6574 days; 6570 days
                // already counts as 18, about 4 days before the birthday.
                int idade = (int) (diff / (1000 * 60 * 60 * 24)) / 365;
                String nacionalidade = ((Pais) drpPaisNacionalidade_1.getSelectedItem()).getDescricao();
                // A Brazilian adult needs a CPF. 14 is the length of a fully formatted CPF, as in
                // 000.000.000-00.
                if (nacionalidade.equalsIgnoreCase("Brasil") && idade >= 18 && (edCpf.getText().replaceAll("[^0-9]", "").isEmpty()
                        || (edCpf.getText().length() < 14))) {
                    JOptionPane.showMessageDialog(null, "Aten\u00e7\u00e3o, o h\u00f3spede \u00e9 MAIOR de 18 anos, \u00e9 obrigat\u00f3rio o preenchimento do campo CPF!");
                    this.realsarObrigatoriosMaiorIdade();
                    return;
                } else if (nacionalidade.equalsIgnoreCase("Brasil") && idade < 18
                        && ((edRgTipo.getSelectedIndex() == 0) || (edRgTipo.getSelectedIndex() == 3))) {
                    JOptionPane.showMessageDialog(null, "Aten\u00e7\u00e3o, o hospede \u00e9 MENOR de 18 anos, informe apenas 01(um) documento obrigat\u00f3rio: Passaporte, RG (Registro Geral) ou Certid\u00e3o de Nascimento!");
                    this.realsarObrigatoriosMenorIdade();
                    return;
                }
                // A nationality whose description starts with a listed name, other than Brasil,
                // needs the document type at index 1 or 3. startsWith is case-sensitive, while the
                // Brasil test ignores case.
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

                // No description starts with every entry, so this fires for any non-Brazilian
                // nationality with a document index other than 1 or 3. Names from the list are
                // already stopped above with their own message.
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
                // Exactly one travel reason is required.
                if (somaMotivo == 0) {
                    JOptionPane.showMessageDialog(null, "Preencha um motivo da viagem!");
                    this.realsarObrigatorios();
                    return;

                } else if (somaMotivo != 0 && somaMotivo > 1) {
                    JOptionPane.showMessageDialog(null, "Preencha apenas um motivo da viagem!");
                    this.realsarObrigatorios();
                    return;

                }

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
                    if (!Validar.CPF(edCpf.getText())) {
                        JOptionPane.showMessageDialog(null, "CPF Inv\u00e1lido!");
                        return;
                    }
                }

                // Verificar se cpf já existe na base de dados
                HospedeDAO h = new HospedeDAO();
                Long c = null;
                if (!edCpf.getText().replaceAll("[^0-9]", "").isEmpty()) {
                    c = h.verificarCpfHospede(edCpf.getText());
                    // A duplicate CPF blocks only a new guest, one with a null id, so editing a
                    // guest can keep its own CPF. hospede1 must be non-null at this point.
                    if ((c != null) && (c > 0) && (hospede1.getHospedeId() == null)) {
                        JOptionPane.showMessageDialog(null, "CPF j\u00e1 existe !\n Favor verificar se o hospede j\u00e1 se encontra cadastrado acessando o bot\u00e3o  'Selecionar H\u00f3spede'.");
                        edCpf.setText(null);
                        this.jLabel14.setForeground(Color.RED);
                        return;
                    }
                }

                // From here fnrh1 is changed in place. Any later return leaves these changes in
                // memory without persisting them.
                fnrh1.setPaisProcedencia((Pais) drpPais1.getSelectedItem());
                fnrh1.setPaisDestino((Pais) drpPais2.getSelectedItem());

                // A case-insensitive "BRASIL" match keeps the state combo and nulls the free text;
                // otherwise it is the reverse. Only one of the pair is non-null.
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

                // These city values are overwritten at 324-336 by the same country rule.
                fnrh1.setCidadeProcedencia(((Cidade) drpCidade1.getSelectedItem()));
                fnrh1.setCidadeDestino(((Cidade) drpCidade2.getSelectedItem()));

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
                fnrh1.setObservacoes(edObservacoes.getText());
                try {

                    // Blank or non-numeric text throws NumberFormatException and aborts the save.
                    fnrh1.setNumeroHospedes(Integer.valueOf(edNumeroHospedes.getText()));
                } catch (NumberFormatException ex) {

                    ex.printStackTrace();
                    JOptionPane.showMessageDialog(null, "N\u00famero de H\u00f3spedes inv\u00e1lido!");
                    edNumeroHospedes.setText(null);
                    this.lbNumeroHospede.setForeground(Color.RED);
                    return;
                }
                fnrh1.setNumeroUh(edUh.getText());

                DateFormat dtFormater = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                // Strict parsing rejects dates such as 31/02; the text must match dd/MM/yyyy
                // HH:mm.
                dtFormater.setLenient(false);
                try {
                    Date prevEntrada = dtFormater.parse(edDataEntrada.getText());
                    fnrh1.setPrevEntrada(prevEntrada);
                } catch (java.text.ParseException e) {
                    JOptionPane.showMessageDialog(null, "Data Previs\u00e3o Entrada Inv\u00e1lida!");
                    return;
                }

                try {

                    // This string is the mask's text when nothing is typed. In that case the parse
                    // is skipped and fnrh1 keeps its previous entrada.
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
                try {
                    // Only the ParseException matters here; the returned date is not used.
                    Util.converterStringParaData(edNascimento.getText(), "dd/MM/yyyy");
                } catch (ParseException ex) {
                    JOptionPane.showMessageDialog(null, "A data de nascimento informada n\u00e3o \u00e9 v\u00e1lida!");
                    return;
                }

                edStatus.setText(fnrh1.getStatus());
                this.restaurarCorLabel();
                this.restaurarCorOriginalLabelDadosHospede();
                // Declining leaves fnrh1 changed in memory but not written.
                if (JOptionPane.showConfirmDialog(null, "Confirma grava\u00e7\u00e3o do registro?", "Confirma\u00e7\u00e3o",
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    return;
                }

                // When editing, the current guest is updated; otherwise a new guest is saved and
                // replaces hospede1 before it is linked below.
                if (this.isEdicaoFnrh()) {
                    this.editarHospede();
                } else {
                    hospede1 = gravarDadosHospede();
                }

                // The id is taken only once, so saving the same record again keeps its id.
                if (fnrh1.getFnrhId() == null) {
                    fnrh1.setFnrhId(Long.valueOf(Util.getProximoId("Fnrh.proximoID")));
                }
                fnrh1.setHospede(hospede1);
                Util.gravar(fnrh1);
                JOptionPane.showMessageDialog(null, "FNRH - Ficha Nacional de Registro de H\u00f3spedes, gravada com sucesso!");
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
     * Prefixes matched with startsWith against nationality descriptions. A new list is built on
     * each call, and callers exclude BRASIL separately.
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
}
