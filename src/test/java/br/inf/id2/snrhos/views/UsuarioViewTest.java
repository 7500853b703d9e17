/*
 * Tests the user maintenance screen against the database. Fields are filled by name and
 * salvarUsuario is called directly. Outcomes are read from the last message, from the view's user
 * list and from named queries run through Util.obterDominioList. To edit an existing user, its
 * table row must be selected and Editar Registro clicked first; after Cancelar the same login is
 * treated as a new user and refused. Phones and e-mails are saved together with the user and
 * checked by counting the rows that the per-user queries return.
 */
package br.inf.id2.snrhos.views;

import static br.inf.id2.snrhos.ApoioTeste.campo;
import static br.inf.id2.snrhos.ApoioTeste.ultimaMensagem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.EmailUsuario;
import br.inf.id2.snrhos.dominio.TelefoneUsuario;
import br.inf.id2.snrhos.dominio.Usuario;
import br.inf.id2.snrhos.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * Usuários: the administrator keeps the operators, their phones and e-mails.
 */
public class UsuarioViewTest {

    @Before
    public void iniciar() {
        ApoioTeste.iniciar();
    }

    /**
     * Sets the four text fields; the password fields can go through the JTextField cast because
     * JPasswordField extends JTextField.
     */
    private static void preencher(UsuarioView v, String login, String nome, String senha, String confirmacao) {
        ((JTextField) campo(v, "edLogin")).setText(login);
        ((JTextField) campo(v, "edNome")).setText(nome);
        ((JTextField) campo(v, "edSenha")).setText(senha);
        ((JTextField) campo(v, "edSenhaConfirmacao")).setText(confirmacao);
    }

    /**
     * Returns the index of the login in the view's user list, or -1; that index is then used as
     * the table row, so it relies on the table showing the list in the same order.
     */
    private static int linha(UsuarioView v, String login) {
        for (int i = 0; i < v.getListaUsuarios().size(); i++) {
            if (v.getListaUsuarios().get(i).getLogin().equals(login)) {
                return i;
            }
        }
        return -1;
    }

    private static void selecionar(UsuarioView v, String login) {
        int linha = linha(v, login);
        v.getTableResultadoPesquisa().setRowSelectionInterval(linha, linha);
    }

    /**
     * Runs a named query whose only parameter is the user, such as the query for that user's
     * phones or e-mails.
     */
    private static List contatos(String consulta, Usuario u) {
        Map<String, Object> parametros = new HashMap<>();
        parametros.put("usuario", u);
        return Util.obterDominioList(parametros, consulta);
    }

    @Test
    public void operadorGravadoEditadoEExcluido() {
        // A fresh valid CPF serves as the login, so no user with it exists yet.
        String cpf = ApoioTeste.novoCpf();
        UsuarioView v = new UsuarioView();
        preencher(v, cpf, "RITA OPERADORA", "ab1234", "ab1234");
        v.getFormattedTextFieldTelefone().setText("(61) 3333-44445");
        v.getTextFieldEmail().setText("rita@pousada.com.br");
        v.salvarUsuario();
        assertEquals("Usuário cadastrado com sucesso!", ultimaMensagem());
        assertTrue(linha(v, cpf) >= 0);
        Usuario u = ApoioTeste.usuario(cpf);
        // The password is stored exactly as typed.
        assertEquals("ab1234", u.getSenha());
        assertEquals(1, contatos("TelefoneUsuario.recuperarTelefonesUsuario", u).size());
        assertEquals(1, contatos("EmailUsuario.recuperarEmailsUsuario", u).size());

        // Selecting the row and clicking Editar Registro puts the view into edit mode, so the next
        // save alters the user instead of inserting one.
        selecionar(v, cpf);
        ApoioTeste.botao(v.getContentPane(), "Editar Registro").doClick();
        ((JTextField) campo(v, "edNome")).setText("RITA DE CASSIA");
        v.salvarUsuario();
        assertEquals("Usuário alterado com sucesso!", ultimaMensagem());
        assertEquals("RITA DE CASSIA", ApoioTeste.usuario(cpf).getNome());
        // Saving an edit without touching the contacts still leaves one phone and one e-mail, with
        // no duplicates.
        assertEquals(1, contatos("TelefoneUsuario.recuperarTelefonesUsuario", u).size());
        assertEquals(1, contatos("EmailUsuario.recuperarEmailsUsuario", u).size());

        // A second phone and e-mail typed in their fields, then a listed one of each changed there.
        selecionar(v, cpf);
        ApoioTeste.botao(v.getContentPane(), "Editar Registro").doClick();
        // Values typed into the contact fields during an edit are added, which brings the phone
        // count to two.
        v.getFormattedTextFieldTelefone().setText("(61) 9999-98888");
        v.getTextFieldEmail().setText("rita@casa.com.br");
        v.salvarUsuario();
        assertEquals(2, contatos("TelefoneUsuario.recuperarTelefonesUsuario", u).size());
        selecionar(v, cpf);
        ApoioTeste.botao(v.getContentPane(), "Editar Registro").doClick();
        // Selecting the first listed phone and clicking its edit button makes the next typed value
        // replace it; the count stays two and the new number is present. The e-mail steps below
        // work the same way.
        v.getTableTelefone().setRowSelectionInterval(0, 0);
        v.getBtnEditarTelefone().doClick();
        v.getFormattedTextFieldTelefone().setText("(61) 3333-55555");
        v.getTableEmail().setRowSelectionInterval(0, 0);
        v.getBtnEditarEmail().doClick();
        v.getTextFieldEmail().setText("rita@lago.com.br");
        v.salvarUsuario();
        List<String> numeros = new ArrayList<>();
        for (Object t : contatos("TelefoneUsuario.recuperarTelefonesUsuario", u)) {
            numeros.add(((TelefoneUsuario) t).getNumeroTelefone());
        }
        assertEquals(2, numeros.size());
        assertTrue(numeros.contains("(61) 3333-55555"));
        List<String> emails = new ArrayList<>();
        for (Object e : contatos("EmailUsuario.recuperarEmailsUsuario", u)) {
            emails.add(((EmailUsuario) e).getEmailUsuario());
        }
        assertEquals(2, emails.size());
        assertTrue(emails.contains("rita@lago.com.br"));

        // Cancelar ends the edit: the same login can no longer be saved as a new user.
        selecionar(v, cpf);
        ApoioTeste.botao(v.getContentPane(), "Editar Registro").doClick();
        ApoioTeste.botao(v.getContentPane(), "Cancelar").doClick();
        preencher(v, cpf, "OUTRA PESSOA", "cd5678", "cd5678");
        v.salvarUsuario();
        assertEquals("O usuário já existe!", ultimaMensagem());
        // The refused save left the stored name unchanged.
        assertEquals("RITA DE CASSIA", ApoioTeste.usuario(cpf).getNome());

        selecionar(v, cpf);
        // Deleting the user also removes its phones and e-mails, as the three queries below check.
        ApoioTeste.botao(v.getContentPane(), "Excluir Registro").doClick();
        assertEquals("Usuário excluído com sucesso!", ultimaMensagem());
        assertEquals(-1, linha(v, cpf));
        Map<String, Object> parametros = new HashMap<>();
        parametros.put("login", cpf);
        assertTrue(Util.obterDominioList(parametros, "Usuario.findByLogin").isEmpty());
        assertTrue(contatos("TelefoneUsuario.recuperarTelefonesUsuario", u).isEmpty());
        assertTrue(contatos("EmailUsuario.recuperarEmailsUsuario", u).isEmpty());
    }

    @Test
    public void salvarRecusaSenhaCpfENome() {
        UsuarioView v = new UsuarioView();
        String cpf = ApoioTeste.novoCpf();
        preencher(v, cpf, "RITA OPERADORA", "abc123", "abc123");
        v.salvarUsuario();
        assertEquals("Caro usuário, sua senha deverá apresentar duas letras (minúsculas) seguidas de 4 números!", ultimaMensagem());
        preencher(v, cpf, "RITA OPERADORA", "ab1234", "ab4321");
        v.salvarUsuario();
        assertEquals("Favor informar o campo 'Confirmar Senha' de acordo com o campo 'Senha'!", ultimaMensagem());
        preencher(v, "123.456.789-00", "RITA OPERADORA", "ab1234", "ab1234");
        v.salvarUsuario();
        assertEquals("CPF inválido!", ultimaMensagem());
        preencher(v, cpf, "RITA", "ab1234", "ab1234");
        v.salvarUsuario();
        assertEquals("Favor informar o 'Nome Completo' do usuário!", ultimaMensagem());
        // None of the refused attempts stored a user.
        assertEquals(-1, linha(v, cpf));
    }
}
