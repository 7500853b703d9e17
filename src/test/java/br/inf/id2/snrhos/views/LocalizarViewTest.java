/*
 * Tests the two search dialogs opened from the FNRH form: the guest picker and the FNRH finder.
 * Both are modal, so each test opens them on a second thread with ApoioTeste.emOutraThread and
 * waits for the window with esperarJanela. It then searches by CPF, selects a row and clicks
 * Selecionar, joins the thread, and checks what the form and Constantes.fnrhSelecionada hold.
 * Records are read back through FnrhDAO and HospedeDAO. Fresh CPFs from ApoioTeste.novoCpf make
 * each search match only the record made by that test.
 */
package br.inf.id2.snrhos.views;

import static br.inf.id2.snrhos.ApoioTeste.botao;
import static br.inf.id2.snrhos.ApoioTeste.campo;
import static br.inf.id2.snrhos.ApoioTeste.esperarJanela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.syvoria.id2.snrhos.dao.FnrhDAO;
import br.com.syvoria.id2.snrhos.dao.HospedeDAO;
import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.util.Constantes;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * The two pickers of the FNRH form: Selecionar Hóspede and Localizar FNRH.
 */
public class LocalizarViewTest {

    @Before
    public void iniciar() {
        ApoioTeste.iniciar();
    }

    /**
     * Types the CPF into the dialog's formatted field and clicks the button whose text is
     * Consultar, found in the content pane; the cast needs the window to be a JDialog.
     */
    private static void pesquisarCpf(Window dialogo, String cpf) {
        ((JFormattedTextField) campo(dialogo, "formattedTextFieldCpf")).setText(cpf);
        botao(((javax.swing.JDialog) dialogo).getContentPane(), "Consultar").doClick();
    }

    private static void selecionar(Window dialogo) {
        botao(((javax.swing.JDialog) dialogo).getContentPane(), "Selecionar").doClick();
    }

    @Test
    public void selecionarHospedePreencheOFormulario() throws Exception {
        // A fresh CPF makes the later search find exactly this guest.
        String cpf = ApoioTeste.novoCpf();
        ApoioTeste.novaFnrh(cpf, "BEATRIZ ESCOLHIDA");
        final FnrhView1 form = new FnrhView1();
        form.novo();
        Thread t = ApoioTeste.emOutraThread(new Runnable() {
            public void run() {
                ((JButton) campo(form, "btnCadastroHospede")).doClick();
            }
        });
        LocalizarHospedeView dialogo = esperarJanela(LocalizarHospedeView.class);
        JList lista = campo(dialogo, "listaHospedes");
        // Before filtering, the list shows more than one guest; after the CPF search it must
        // narrow to one.
        assertTrue(lista.getModel().getSize() > 1);
        pesquisarCpf(dialogo, cpf);
        assertEquals(1, lista.getModel().getSize());
        lista.setSelectedIndex(0);
        selecionar(dialogo);
        // The join waits at most ten seconds, so a dialog that fails to close ends the wait
        // instead of hanging the test.
        t.join(10000);
        assertEquals("BEATRIZ ESCOLHIDA", dialogo.getHospedeSelecionado().getNomeCompleto());
        assertEquals("BEATRIZ ESCOLHIDA", ((JTextField) campo(form, "edNomeCompleto")).getText());
        assertEquals(cpf, ((JTextField) campo(form, "edCpf")).getText());
        // After the picked guest is cancelled, a new guest is typed in and saved, and the saved
        // ficha must carry the new name under its own CPF.
        form.cancelarFnrh();
        String outroCpf = ApoioTeste.novoCpf();
        ApoioTeste.preencher(form, "BRUNA NOVA", outroCpf).salvar();
        assertEquals("FNRH - Ficha Nacional de Registro de Hóspedes, gravada com sucesso!", ApoioTeste.ultimaMensagem());
        // The search passes the placeholder text, an empty value and the CPF; the first result is
        // the ficha just saved.
        assertEquals("BRUNA NOVA", new FnrhDAO().pesquisarFnrh("Selecione...", "", outroCpf).get(0).getHospede().getNomeCompleto());
    }

    @Test
    public void selecionarSemEscolhaNaoDaHospede() throws Exception {
        // The dialog is built with no owner; setVisible on a modal dialog blocks, so it runs on
        // the other thread.
        final LocalizarHospedeView dialogo = new LocalizarHospedeView(null, true);
        Thread t = ApoioTeste.emOutraThread(new Runnable() {
            public void run() {
                dialogo.setVisible(true);
            }
        });
        selecionar(esperarJanela(LocalizarHospedeView.class));
        t.join(10000);
        // Clicking Selecionar with no row chosen leaves the selected guest null.
        assertNull(dialogo.getHospedeSelecionado());
    }

    @Test
    public void localizarFnrhCarregaAEscolhida() throws Exception {
        String cpf = ApoioTeste.novoCpf();
        ApoioTeste.formularioPreenchido("BEATRIZ LOCALIZADA", cpf).salvar();
        // Read back so the test can check that the dialog selects an object equal to this stored
        // ficha.
        Fnrh f = new FnrhDAO().pesquisarFnrh("Selecione...", "", cpf).get(0);
        final FnrhView1 form = new FnrhView1();
        Thread t = ApoioTeste.emOutraThread(new Runnable() {
            public void run() {
                form.localizarFnrh();
            }
        });
        LocalizarFnrhView dialogo = esperarJanela(LocalizarFnrhView.class);
        pesquisarCpf(dialogo, cpf);
        JTable tabela = campo(dialogo, "tableResultadoPesquisa");
        assertEquals(1, tabela.getRowCount());
        tabela.setRowSelectionInterval(0, 0);
        selecionar(dialogo);
        t.join(10000);
        assertEquals(f, Constantes.fnrhSelecionada);
        assertEquals("BEATRIZ LOCALIZADA", ((JTextField) campo(form, "edNomeCompleto")).getText());
        // A newly saved ficha shows as awaiting check-in, and loading an existing one enables
        // Excluir.
        assertEquals("Aguardando Check-in", ((JTextField) campo(form, "edStatus")).getText());
        assertTrue(((JButton) campo(form, "btnExcluir")).isEnabled());
        ApoioTeste.texto(form, "edUh", "205");
        form.salvar();
        assertEquals("205", new FnrhDAO().pesquisarFnrh("Selecione...", "", cpf).get(0).getNumeroUh());
        // Saving the loaded ficha updates it in place: the room number changes and the CPF still
        // has a single guest record.
        assertEquals(1, new HospedeDAO().pesquisarHospedes("Selecione...", "", cpf).size());

        // On the second opening the dialog is closed without a choice: fnrhSelecionada becomes
        // null, while the form keeps the ficha it already loaded.
        t = ApoioTeste.emOutraThread(new Runnable() {
            public void run() {
                form.localizarFnrh();
            }
        });
        esperarJanela(LocalizarFnrhView.class).dispose();
        t.join(10000);
        assertNull(Constantes.fnrhSelecionada);
        assertEquals("BEATRIZ LOCALIZADA", ((JTextField) campo(form, "edNomeCompleto")).getText());
    }
}
