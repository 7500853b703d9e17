/*
 * Drives ConsultarFnrhView inside a MainView built afresh for each test and disposed after it. A
 * search fills the result table from the CPF or document fields, and detalhar selects the first
 * row and opens the FNRH form, which the screen makes available in Constantes.formAtual. Fields of
 * the screen and the form are reached by name through ApoioTeste.campo.
 */
package br.inf.id2.snrhos.views;

import static br.inf.id2.snrhos.ApoioTeste.campo;
import static br.inf.id2.snrhos.ApoioTeste.ultimaMensagem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Consultar FNRH: the search by CPF or document and "Detalhar FNRH", which opens the form.
 */
public class ConsultarFnrhViewTest {

    private MainView mainView;
    private ConsultarFnrhView consulta;

    @Before
    public void iniciar() {
        ApoioTeste.iniciar();
        mainView = new MainView();
        consulta = new ConsultarFnrhView(mainView, new JDesktopPane());
    }

    @After
    public void fechar() {
        mainView.dispose();
    }

    private void pesquisarCpf(String cpf) {
        ((JFormattedTextField) campo(consulta, "formattedTextFieldCpf")).setText(cpf);
        ((JButton) campo(consulta, "btnPesquisarFnrh")).doClick();
    }

    private FnrhView1 detalhar() {
        ((JTable) campo(consulta, "tableResultadoPesquisa")).setRowSelectionInterval(0, 0);
        ((JButton) campo(consulta, "btnSelecionar")).doClick();
        // The opened form is read from Constantes.formAtual, since the screen does not return it.
        return (FnrhView1) Constantes.formAtual;
    }

    @Test
    public void cpfEncontraEDetalharAbreAFnrh() {
        Fnrh f = ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "LUCIA CONSULTADA");
        pesquisarCpf(f.getHospede().getCpf());
        JTable tabela = campo(consulta, "tableResultadoPesquisa");
        assertEquals(1, tabela.getRowCount());
        // Column 1 holds the guest's name and column 2 the FNRH status.
        assertEquals("LUCIA CONSULTADA", tabela.getValueAt(0, 1));
        assertEquals("Aguardando Check-in", tabela.getValueAt(0, 2));
        FnrhView1 form = detalhar();
        JTextField nome = campo(form, "edNomeCompleto");
        assertEquals("LUCIA CONSULTADA", nome.getText());
        // An FNRH awaiting check-in opens editable.
        assertTrue(nome.isEnabled());
        // A search that finds nothing leaves no row of the earlier one to detail.
        pesquisarCpf(ApoioTeste.novoCpf());
        assertEquals("Não possui registros cadastrado!", ultimaMensagem());
        assertEquals(0, tabela.getRowCount());
        ((JButton) campo(consulta, "btnSelecionar")).doClick();
        assertEquals("Selecione um registro!", ultimaMensagem());
    }

    @Test
    public void consultaRecusadaEFnrhEncerradaSoLeitura() {
        // The check digits do not fit, as UtilTest shows, so the search is refused.
        pesquisarCpf("123.456.789-00");
        assertEquals("CPF Inválido!", ultimaMensagem());
        ((JFormattedTextField) campo(consulta, "formattedTextFieldCpf")).setText("");
        ((JComboBox) campo(consulta, "comboBoxTipoDocumento")).setSelectedItem("PASSAPORTE");
        ((JButton) campo(consulta, "btnPesquisarFnrh")).doClick();
        assertEquals("O campo “Número do Documento” é de preenchimento obrigatório!", ultimaMensagem());
        ((JComboBox) campo(consulta, "comboBoxTipoDocumento")).setSelectedIndex(0);

        Fnrh f = ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "LUCIA ENCERRADA");
        // Entry two hours ago and exit now close the FNRH, and its form then opens with the name
        // field and Salvar disabled.
        f.setEntrada(new Date(System.currentTimeMillis() - 7200000));
        f.setSaida(new Date());
        Util.gravar(f);
        pesquisarCpf(f.getHospede().getCpf());
        FnrhView1 form = detalhar();
        assertFalse(((JTextField) campo(form, "edNomeCompleto")).isEnabled());
        assertFalse(((JButton) campo(form, "btnSalvar")).isEnabled());
    }
}
