/*
 * Tests the establishment's record screen on top of a main window that setup creates after
 * ApoioTeste.semMeioHospedagem, so each test begins with no record stored. Each view is built with
 * that main window as owner. Its fechar call validates and saves. The result is read from
 * ApoioTeste.ultimaMensagem, from Util.obterMeioHospedagem and from the main window's status bar
 * label, which changes after a save. carregaCamposOriginal puts the fields back to what is stored.
 */
package br.inf.id2.snrhos.views;

import static br.inf.id2.snrhos.ApoioTeste.campo;
import static br.inf.id2.snrhos.ApoioTeste.texto;
import static br.inf.id2.snrhos.ApoioTeste.ultimaMensagem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.Cidade;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.util.Util;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Meio de Hospedagem: the establishment's own record, kept in one row.
 */
public class MeioHospedagemViewTest {

    private MainView mainView;

    @Before
    public void iniciar() {
        ApoioTeste.iniciar();
        ApoioTeste.semMeioHospedagem();
        // Each test gets its own main window, which teardown disposes of.
        mainView = new MainView();
    }

    @After
    public void fechar() {
        mainView.dispose();
    }

    /**
     * Builds a view with every required field filled with valid values, so a test can break one
     * rule by changing a single field.
     */
    private MeioHospedagemView preenchido() {
        MeioHospedagemView v = new MeioHospedagemView(mainView);
        texto(v, "edCnpj", "11.222.333/0001-81");
        texto(v, "edRazaoSocial", "POUSADA DO LAGO LTDA");
        texto(v, "edNomeFantasia", "POUSADA DO LAGO");
        texto(v, "edEndereco", "SHTN TRECHO 1");
        texto(v, "edCep", "70800-200");
        texto(v, "edTelefone", "(61) 3333-44445");
        ((JComboBox) campo(v, "drpTipoMeioHospedagem")).setSelectedItem("Pousada");
        // State and city are chosen with newly built objects, so the combo boxes must match them
        // to their own items by equals, not by identity.
        Estado df = new Estado(7L, "DF", "Distrito Federal", ApoioTeste.brasil());
        ((JComboBox) campo(v, "drpEstado")).setSelectedItem(df);
        ((JComboBox) campo(v, "drpCidade")).setSelectedItem(new Cidade(7L, "Brasília", df));
        return v;
    }

    @Test
    public void salvarGravaETravaOCnpj() {
        // With no record stored, obterMeioHospedagem still returns an object, only with a null
        // CNPJ.
        assertNull(Util.obterMeioHospedagem().getCnpj());
        assertTrue(((JLabel) campo(mainView, "lblBarra")).getText().startsWith("Meio de hospedagem não cadastrado"));
        MeioHospedagemView v = preenchido();
        v.fechar();
        assertEquals("Meio de Hospedagem salvo com sucesso!", ultimaMensagem());
        // After the first save the CNPJ field is disabled, and a view opened later keeps it
        // disabled, so the CNPJ cannot change once stored.
        assertFalse(((JTextField) campo(v, "edCnpj")).isEnabled());
        assertEquals("POUSADA DO LAGO", Util.obterMeioHospedagem().getNomeFantasia());
        assertEquals("Brasília", Util.obterMeioHospedagem().getCidade().getDescricao());
        assertTrue(((JLabel) campo(mainView, "lblBarra")).getText().startsWith("POUSADA DO LAGO - CNPJ 11.222.333/0001-81"));
        // A second save updates the same record, and the status bar shows the new trade name.
        texto(v, "edNomeFantasia", "POUSADA DO LAGO AZUL");
        v.fechar();
        assertTrue(((JLabel) campo(mainView, "lblBarra")).getText().startsWith("POUSADA DO LAGO AZUL - CNPJ"));
        MeioHospedagemView reaberto = new MeioHospedagemView(mainView);
        assertFalse(((JTextField) campo(reaberto, "edCnpj")).isEnabled());
        assertEquals("POUSADA DO LAGO AZUL", ((JTextField) campo(reaberto, "edNomeFantasia")).getText());
    }

    @Test
    public void salvarRecusaECancelarVolta() {
        MeioHospedagemView v = preenchido();
        // Only the last digit differs from the valid CNPJ, and the save is refused as an invalid
        // CNPJ.
        texto(v, "edCnpj", "11.222.333/0001-82");
        v.fechar();
        assertEquals("CNPJ Inválido!", ultimaMensagem());
        v = preenchido();
        texto(v, "edNomeFantasia", "");
        v.fechar();
        assertEquals("Favor preencher todos os campos obrigatórios!", ultimaMensagem());
        v = preenchido();
        // This number fits the same mask as the valid one but is refused.
        texto(v, "edTelefone", "(11) 1111-11111");
        v.fechar();
        assertEquals("Número de telefone inválido!", ultimaMensagem());
        // None of the refused saves stored a record.
        assertNull(Util.obterMeioHospedagem().getCnpj());
        // Cancelar with nothing stored puts the state and city back to their placeholders.
        v.carregaCamposOriginal();
        assertEquals(0, ((JComboBox) campo(v, "drpEstado")).getSelectedIndex());
        v.fechar();
        // The restored placeholders leave required fields empty, so the next save is refused.
        assertEquals("Favor preencher todos os campos obrigatórios!", ultimaMensagem());

        // After a successful save, restoring brings back the stored trade name over the unsaved
        // edit.
        v = preenchido();
        v.fechar();
        texto(v, "edNomeFantasia", "OUTRO NOME");
        v.carregaCamposOriginal();
        assertEquals("POUSADA DO LAGO", ((JTextField) campo(v, "edNomeFantasia")).getText());
    }
}
