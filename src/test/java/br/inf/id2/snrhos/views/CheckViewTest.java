/*
 * Drives CheckView and its ConfirmarCheckView dialog against the database, with one FNRH per test
 * made by ApoioTeste.novaFnrh under a fresh CPF. Each test sets Constantes.movimentacaoAtual
 * before building a CheckView, and the view's list and buttons follow that mode. The efetuar
 * helper presses the screen's button on a second thread, types dates into the dialog and returns
 * the messages the responder in ApoioTeste recorded meanwhile.
 */
package br.inf.id2.snrhos.views;

import static br.inf.id2.snrhos.ApoioTeste.campo;
import static br.inf.id2.snrhos.ApoioTeste.esperarJanela;
import static br.inf.id2.snrhos.ApoioTeste.mensagens;
import static br.inf.id2.snrhos.ApoioTeste.ultimaMensagem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.syvoria.id2.snrhos.dao.FnrhDAO;
import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * Check-in and check-out: CheckView lists the FNRHs of its movement and ConfirmarCheckView takes
 * the date and time.
 */
public class CheckViewTest {

    /**
     * Minute precision, so a typed date compares equal to the stored one whatever its seconds.
     */
    private static final SimpleDateFormat FORMATO = new SimpleDateFormat("dd/MM/yyyy HH:mm");

    @Before
    public void iniciar() {
        ApoioTeste.iniciar();
    }

    /**
     * Gives -1 once the FNRH has left the screen's list.
     */
    private static int linha(CheckView v, Fnrh f) {
        return v.getListaCheckinCheckout().indexOf(f);
    }

    private static String horasAtras(int horas) {
        // The long factor keeps horas * 3600000 out of int arithmetic, where it could overflow.
        return FORMATO.format(new Date(System.currentTimeMillis() - horas * 3600000L));
    }

    /**
     * Picks the FNRH in the list, presses the screen's button and types each date in the dialog
     * in turn; returns the messages the dialog gave.
     */
    private static List<String> efetuar(final CheckView v, Fnrh f, final String botao, String... datas) throws Exception {
        // The FNRH must be listed, or there is no row to select.
        int linha = linha(v, f);
        assertTrue(linha >= 0);
        v.getTableResultadoPesquisa().setRowSelectionInterval(linha, linha);
        // The button opens a modal dialog and blocks until it closes, so it is pressed off the
        // test thread while this thread waits up to 10 s for the dialog.
        Thread t = ApoioTeste.emOutraThread(new Runnable() {
            public void run() {
                ((JButton) campo(v, botao)).doClick();
            }
        });
        ConfirmarCheckView dialogo = esperarJanela(ConfirmarCheckView.class);
        // Messages recorded before this point belong to earlier steps; only those after it are
        // returned.
        int antes = mensagens.size();
        for (String data : datas) {
            // Value and text alike, so a focus event that the last message leaves pending cannot
            // put an earlier date back in the field.
            ((JFormattedTextField) campo(dialogo, "edDataSaida")).setValue(data);
            ((JButton) campo(dialogo, "okButton")).doClick();
        }
        // Waits up to 10 s for the button's thread to end after the last date.
        t.join(10000);
        return mensagens.subList(antes, mensagens.size());
    }

    @Test
    public void checkinRegistraAEntrada() throws Exception {
        Fnrh f = ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "CARLOS CHECKIN");
        Constantes.movimentacaoAtual = Constantes.movimentacao.CHECKIN;
        CheckView v = new CheckView();
        String entrada = horasAtras(1);
        // Tomorrow, 86400000 ms ahead, is refused and leaves the dialog open, so the second date,
        // an hour ago, goes into the same dialog.
        List<String> respostas = efetuar(v, f, "btnEfetuarCheckin", FORMATO.format(new Date(System.currentTimeMillis() + 86400000L)), entrada);
        assertEquals("Favor informar data de check-in inferior a data atual!", respostas.get(0));
        assertEquals("Check-in realizado com sucesso!", respostas.get(1));
        // Reads f itself, so the check-in must reach the instance the test holds.
        assertEquals(entrada, FORMATO.format(f.getEntrada()));
        assertEquals(-1, linha(v, f));
    }

    @Test
    public void consultaSemParametroOuSemResultado() {
        Constantes.movimentacaoAtual = Constantes.movimentacao.CHECKIN;
        CheckView v = new CheckView();
        JButton consultar = ApoioTeste.botao(v.getContentPane(), "Consultar");
        // With every field empty the search is refused.
        consultar.doClick();
        assertEquals("Informe ao menos um parâmetro para realizar a consulta!", ultimaMensagem());
        v.getTextFieldNome().setText("NINGUEM COM ESTE NOME");
        consultar.doClick();
        assertEquals("Não existe registro cadastrado!", ultimaMensagem());
        Fnrh f = ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "CARLOS CONSULTADO");
        // Each CPF from novoCpf is new, so the search finds exactly this one FNRH.
        v.getEdCpf().setText(f.getHospede().getCpf());
        consultar.doClick();
        assertEquals(1, v.getListaCheckinCheckout().size());
        assertEquals(f, v.getListaCheckinCheckout().get(0));
    }

    /** Types the name in the screen's name field and presses Enter. */
    private static void enter(CheckView v, String nome) {
        v.getTextFieldNome().setText(nome);
        // Calls each listener directly instead of posting the event, so the search runs at once on
        // the test thread.
        for (KeyListener k : v.getTextFieldNome().getKeyListeners()) {
            k.keyReleased(new KeyEvent(v.getTextFieldNome(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        }
    }

    @Test
    public void linhaAchadaPorEnterEntraESaiEAsListasMostram() throws Exception {
        Fnrh f = ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "CARLOS TECLADO");
        Constantes.movimentacaoAtual = Constantes.movimentacao.CHECKIN;
        CheckView v = new CheckView();
        enter(v, "CARLOS TECLADO");
        assertEquals(1, v.getTableResultadoPesquisa().getRowCount());
        assertEquals(f, v.getListaCheckinCheckout().get(0));
        efetuar(v, f, "btnEfetuarCheckin", horasAtras(2));

        // A new CheckView in check-out mode must list the FNRH just checked in, with its entry
        // set.
        Constantes.movimentacaoAtual = Constantes.movimentacao.CHECKOU;
        v = new CheckView();
        assertNotNull(v.getListaCheckinCheckout().get(linha(v, f)).getEntrada());
        enter(v, "CARLOS TECLADO");
        assertEquals("Check-out realizado com sucesso!", efetuar(v, f, "btnEfetuarCheckout", horasAtras(1)).get(0));
        // Read back from the database by CPF, with the document type at its placeholder and the
        // number empty.
        assertEquals("Check-out", new FnrhDAO().pesquisarFnrh("Selecione...", "", f.getHospede().getCpf()).get(0).getStatus());
    }

    @Test
    public void checkoutRegistraASaidaDepoisDaEntrada() throws Exception {
        Fnrh f = ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "CARLOS CHECKOUT");
        // Entry five hours ago, saved so the check-out list includes it.
        f.setEntrada(new Date(System.currentTimeMillis() - 5 * 3600000L));
        f = (Fnrh) Util.gravar(f);
        Constantes.movimentacaoAtual = Constantes.movimentacao.CHECKOU;
        CheckView v = new CheckView();
        assertFalse(((JButton) campo(v, "btnEfetuarCheckin")).isVisible());
        String saida = horasAtras(1);
        // Six hours ago precedes the entry and is refused; one hour ago follows it and is
        // accepted.
        List<String> respostas = efetuar(v, f, "btnEfetuarCheckout", horasAtras(6), saida);
        assertEquals("Favor informar data de check-out superior a data de check-in!", respostas.get(0));
        assertEquals("Check-out realizado com sucesso!", respostas.get(1));
        assertEquals(saida, FORMATO.format(f.getSaida()));
        assertEquals("Check-out", f.getStatus());
        assertEquals(-1, linha(v, f));
    }
}
