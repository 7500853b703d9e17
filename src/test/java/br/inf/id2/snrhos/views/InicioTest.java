/*
 * Tests drive the login window and the main window by filling and clicking Swing components, which
 * ApoioTeste.campo finds by field name. Results are read from static state in Constantes (usuario,
 * formAtual, movimentacaoAtual) and from the last message that ApoioTeste records. Setup runs
 * ApoioTeste.iniciar and clears formAtual. Any main window a test opens is kept in mainView so
 * that teardown can dispose of it. A dialog that blocks is opened on a second thread, while the
 * test thread waits for it with esperarJanela.
 */
package br.inf.id2.snrhos.views;

import static br.inf.id2.snrhos.ApoioTeste.campo;
import static br.inf.id2.snrhos.ApoioTeste.esperarJanela;
import static br.inf.id2.snrhos.ApoioTeste.ultimaMensagem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.Usuario;
import br.inf.id2.snrhos.util.Constantes;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The start: the login window and the main window with its menu.
 */
public class InicioTest {

    private MainView mainView;

    @Before
    public void iniciar() {
        ApoioTeste.iniciar();
        // formAtual is static and shared between tests, so clearing it keeps a frame left by an
        // earlier test from passing the current-screen checks.
        Constantes.formAtual = null;
    }

    @After
    public void fechar() {
        // mainView stays null in tests that never open the main window, such as the rejection
        // test, so teardown disposes of it only when it was set.
        if (mainView != null) {
            mainView.dispose();
        }
    }

    /**
     * Fills the login fields by field name and clicks Entrar, the same path a user takes; the
     * outcome shows in Constantes.usuario or in ApoioTeste's last message.
     */
    private void entrar(LoginView1 login, String usuario, String senha) {
        ((JTextField) campo(login, "edLogin")).setText(usuario);
        ((JPasswordField) campo(login, "edSenha")).setText(senha);
        ((JButton) campo(login, "btnEntrar")).doClick();
    }

    @Test
    public void loginCertoAbreAJanelaPrincipal() throws Exception {
        // Cleared first, so the later check on its login proves that this login set it.
        Constantes.usuario = null;
        LoginView1 login = new LoginView1();
        login.setVisible(true);
        entrar(login, "fnrh", "fn1234");
        assertEquals("fnrh", Constantes.usuario.getLogin());
        // The login code opens the main window, not this test, so the test waits for it to appear
        // and keeps it for teardown.
        mainView = esperarJanela(MainView.class);
        assertFalse(login.isDisplayable());
        assertTrue(((JLabel) campo(mainView, "lblBarra")).getText().contains("Usuário: ADMINISTRADOR"));
    }

    @Test
    public void loginRecusaSenhaErradaECampoVazio() {
        Constantes.usuario = null;
        LoginView1 login = new LoginView1();
        entrar(login, "fnrh", "fn9999");
        assertEquals("Login ou senha inválidos!", ultimaMensagem());
        entrar(login, "fnrh", "");
        assertEquals("Favor informar o login e a senha!", ultimaMensagem());
        // Neither failed attempt may leave a user set.
        assertNull(Constantes.usuario);
        login.dispose();
    }

    /**
     * Flattens every menu of the menu bar into one list of items; each top-level component is cast
     * to JMenu and each child to JMenuItem, so any other kind of component there throws
     * ClassCastException.
     */
    private List<JMenuItem> itens(MainView main) {
        List<JMenuItem> itens = new ArrayList<>();
        for (Component menu : main.getJMenuBar().getComponents()) {
            for (Component item : ((JMenu) menu).getMenuComponents()) {
                itens.add((JMenuItem) item);
            }
        }
        return itens;
    }

    /**
     * Returns the first item whose text matches exactly, or null; the operator test relies on the
     * null.
     */
    private JMenuItem item(MainView main, String texto) {
        for (JMenuItem i : itens(main)) {
            if (i.getText().equals(texto)) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void cadaItemAbreSuaTelaEEscondeAAnterior() throws Exception {
        mainView = new MainView();
        // Each pair holds a menu text and the simple class name of the frame that click should
        // make current; Check-in and Check-out both open CheckView.
        String[][] telas = {{"Nova FNRH", "FnrhView1"}, {"Consultar FNRH", "ConsultarFnrhView"},
            {"Check-in", "CheckView"}, {"Check-out", "CheckView"}, {"Meio de Hospedagem", "MeioHospedagemView"},
            {"Usuários", "UsuarioView"}};
        JInternalFrame anterior = null;
        for (String[] tela : telas) {
            item(mainView, tela[0]).doClick();
            assertEquals(tela[1], Constantes.formAtual.getClass().getSimpleName());
            assertTrue(Constantes.formAtual.isVisible());
            if (anterior != null) {
                assertFalse(anterior.isVisible());
            }
            anterior = Constantes.formAtual;
        }
        // Check-out was the last CheckView item clicked, so the movement set by that click is
        // still current.
        assertSame(Constantes.movimentacao.CHECKOU, Constantes.movimentacaoAtual);
        // Clicking Localizar FNRH opens a modal dialog and does not return until it closes, so the
        // click runs on another thread while this one finds and disposes of the dialog, then
        // joins.
        Thread t = ApoioTeste.emOutraThread(new Runnable() {
            public void run() {
                item(mainView, "Localizar FNRH").doClick();
            }
        });
        esperarJanela(LocalizarFnrhView.class).dispose();
        t.join();
        // After the dialog closes without a choice, the current frame is an FNRH form.
        assertTrue(Constantes.formAtual instanceof FnrhView1);
    }

    @Test
    public void operadorNaoVeUsuarios() {
        // A user whose login is a CPF; the test checks that the menu has no Usuários item for them
        // while the status bar shows their name.
        Usuario operador = new Usuario();
        operador.setLogin("123.456.789-09");
        operador.setNome("JOSE OPERADOR");
        Constantes.usuario = operador;
        mainView = new MainView();
        assertNull(item(mainView, "Usuários"));
        assertTrue(((JLabel) campo(mainView, "lblBarra")).getText().contains("JOSE OPERADOR"));
    }
}
