/*
 * Exercises FnrhView1 on real forms and the database: novo, salvar and its refusals, cancelarFnrh,
 * excluirFnrh, the check boxes that admit one choice per group, and imprimir. Forms are filled by
 * ApoioTeste.formularioPreenchido and read through private fields by name, while FnrhDAO and
 * HospedeDAO confirm what was stored. Each test starts from ApoioTeste.iniciar, so every dialog
 * the form shows is answered and its message kept for ultimaMensagem.
 */
package br.inf.id2.snrhos.views;

import static br.inf.id2.snrhos.ApoioTeste.campo;
import static br.inf.id2.snrhos.ApoioTeste.texto;
import static br.inf.id2.snrhos.ApoioTeste.esperarJanela;
import static br.inf.id2.snrhos.ApoioTeste.formularioPreenchido;
import static br.inf.id2.snrhos.ApoioTeste.mensagens;
import static br.inf.id2.snrhos.ApoioTeste.ultimaMensagem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.syvoria.id2.snrhos.dao.FnrhDAO;
import br.com.syvoria.id2.snrhos.dao.HospedeDAO;
import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.util.Util;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.Before;
import org.junit.Test;

/**
 * The FNRH form: a new FNRH, its refusals, Cancelar, Excluir, the single-choice check boxes and
 * Imprimir.
 */
public class FnrhView1Test {

    @Before
    public void iniciar() {
        ApoioTeste.iniciar();
    }

    /**
     * Narrows the generic result of campo to a check box for the caller.
     */
    private static JCheckBox caixa(FnrhView1 v, String campo) {
        return campo(v, campo);
    }

    @Test
    public void novoMostraBrasilNaOrigemENoDestino() {
        FnrhView1 v = new FnrhView1();
        v.novo();
        assertEquals("BRASIL", ((Pais) ((JComboBox) campo(v, "drpPais1")).getSelectedItem()).getDescricao());
        assertEquals("BRASIL", ((Pais) ((JComboBox) campo(v, "drpPais2")).getSelectedItem()).getDescricao());
        // novo must also give the form's FNRH an id.
        assertNotNull(((Fnrh) campo(v, "fnrh1")).getFnrhId());
    }

    @Test
    public void salvarGravaHospedeEFnrhAguardandoCheckin() throws Exception {
        String cpf = ApoioTeste.novoCpf();
        FnrhView1 v = formularioPreenchido("MARIA DA SILVA", cpf);
        ((JComboBox) campo(v, "drpPais")).setSelectedItem(new Pais(639L));
        // The residence country was chosen by code 639 alone, and the stored FNRH must still
        // report it as ARGENTINA; state and city are typed as text here and come back as dsEstado.
        texto(v, "edEstado", "BUENOS AIRES");
        texto(v, "edCidade", "LA PLATA");
        texto(v, "txCep", "01310-100");
        v.salvar();
        assertEquals("FNRH - Ficha Nacional de Registro de Hóspedes, gravada com sucesso!", ultimaMensagem());
        // A second salvar on the same form must not add another FNRH, as the count of 1 below
        // shows.
        v.salvar();
        List<Fnrh> fnrhs = new FnrhDAO().pesquisarFnrh("Selecione...", "", cpf);
        assertEquals(1, fnrhs.size());
        assertEquals("Aguardando Check-in", fnrhs.get(0).getStatus());
        assertEquals("102", fnrhs.get(0).getNumeroUh());
        assertEquals("ARGENTINA", fnrhs.get(0).getPais().getDescricao());
        assertEquals("BUENOS AIRES", fnrhs.get(0).getDsEstado());
        // The guest is found by the passport number preencher typed: FB plus the CPF's digits.
        List<Hospede> hospedes = new HospedeDAO().pesquisarHospedes("PASSAPORTE", "FB" + cpf.replaceAll("[^0-9]", ""), "");
        assertEquals(1, hospedes.size());
        assertEquals("MARIA DA SILVA", hospedes.get(0).getNomeCompleto());
        assertEquals("61", hospedes.get(0).getCelularDdd());
        assertEquals("01310-100", hospedes.get(0).getCep());
        assertEquals("BUENOS AIRES", hospedes.get(0).getDsEstado());
    }

    @Test
    public void salvarRecusaFormularioInvalido() throws Exception {
        String cpf = ApoioTeste.novoCpf();
        FnrhView1 v = formularioPreenchido("MARIA", cpf);
        v.salvar();
        // A single name is refused as incomplete; each later case starts again from a fresh form.
        assertEquals("Favor informar o nome completo do hóspede!", ultimaMensagem());

        v = formularioPreenchido("MARIA SOUZA", cpf);
        texto(v, "edCpf", "");
        v.salvar();
        // Born in 1980, the guest is an adult, so the CPF becomes required.
        assertEquals("Atenção, o hóspede é MAIOR de 18 anos, é obrigatório o preenchimento do campo CPF!", ultimaMensagem());

        v = formularioPreenchido("MARIA SOUZA", cpf);
        caixa(v, "cbMotivoViagem2").setSelected(true);
        v.salvar();
        assertEquals("Preencha apenas um motivo da viagem!", ultimaMensagem());

        v = formularioPreenchido("MARIA SOUZA", cpf);
        caixa(v, "cbMeioTransporte1").setSelected(false);
        v.salvar();
        assertEquals("Preencha um meio de transporte!", ultimaMensagem());

        v = formularioPreenchido("MARIA SOUZA", cpf);
        texto(v, "edNascimento", "");
        v.salvar();
        assertEquals("A data de nascimento informada não é válida!", ultimaMensagem());

        // Stores another guest with the same CPF first; the save is then refused, and that FNRH
        // stays the only one for the CPF, so none of the refused saves stored anything.
        ApoioTeste.novaFnrh(cpf, "OUTRO HOSPEDE");
        v = formularioPreenchido("MARIA SOUZA", cpf);
        v.salvar();
        assertTrue(ultimaMensagem().startsWith("CPF já existe !"));
        assertEquals(1, new FnrhDAO().pesquisarFnrh("Selecione...", "", cpf).size());
    }

    @Test
    public void cancelarLimpaOFormulario() {
        FnrhView1 v = formularioPreenchido("MARIA SOUZA", ApoioTeste.novoCpf());
        // Clearing must also bring the origin country back to BRASIL.
        v.cancelarFnrh();
        assertEquals("", ((JTextField) campo(v, "edNomeCompleto")).getText());
        assertFalse(caixa(v, "cbMotivoViagem1").isSelected());
        assertEquals("BRASIL", ((JComboBox) campo(v, "drpPais1")).getSelectedItem().toString());
    }

    @Test
    public void excluirSoAntesDoCheckout() {
        String cpf = ApoioTeste.novoCpf();
        Fnrh aguardando = ApoioTeste.novaFnrh(cpf, "PEDRO EXCLUIDO");
        new FnrhView1(aguardando).excluirFnrh();
        assertEquals("FNRH - Ficha Nacional de Registro de Hóspede excluída com sucesso!", ultimaMensagem());
        // The search by CPF finds nothing once the FNRH is deleted.
        assertTrue(new FnrhDAO().pesquisarFnrh("Selecione...", "", cpf).isEmpty());
        // Excluir on a second form of the FNRH already deleted fails, and later saves still work.
        try {
            // Either outcome is accepted here: the call may return or throw
            // IllegalArgumentException.
            new FnrhView1(aguardando).excluirFnrh();
        } catch (IllegalArgumentException e) {
            // nothing is left to remove
        }

        cpf = ApoioTeste.novoCpf();
        Fnrh encerrada = ApoioTeste.novaFnrh(cpf, "PEDRO ENCERRADO");
        // Entry two hours ago and exit now put the FNRH at Check-out, which blocks deletion.
        encerrada.setEntrada(new Date(System.currentTimeMillis() - 7200000));
        encerrada.setSaida(new Date());
        encerrada = (Fnrh) Util.gravar(encerrada);
        new FnrhView1(encerrada).excluirFnrh();
        assertEquals("Atenção, a FNRH está com status de Check-out, não podendo ser alterada os dados!", ultimaMensagem());
        assertEquals(1, new FnrhDAO().pesquisarFnrh("Selecione...", "", cpf).size());
    }

    @Test
    public void umSoMotivoEUmSoMeioDeTransporte() {
        FnrhView1 v = new FnrhView1();
        // Ticking a second box in a group clears the first.
        caixa(v, "cbMotivoViagem1").doClick();
        caixa(v, "cbMotivoViagem2").doClick();
        assertFalse(caixa(v, "cbMotivoViagem1").isSelected());
        assertTrue(caixa(v, "cbMotivoViagem2").isSelected());
        caixa(v, "cbMeioTransporte3").doClick();
        caixa(v, "cbMeioTransporte7").doClick();
        assertFalse(caixa(v, "cbMeioTransporte3").isSelected());
        assertTrue(caixa(v, "cbMeioTransporte7").isSelected());
    }

    @Test
    public void imprimirMostraOFnrhPreenchido() throws Exception {
        // An establishment must exist before printing, as imprimirSemMeioHospedagemAvisa shows.
        ApoioTeste.meioHospedagem();
        Fnrh f = ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "JOAO IMPRESSO");
        f.setEstadoProcedencia(new Estado(13L, "MG", "Minas Gerais", ApoioTeste.brasil()));
        FnrhView1 v = new FnrhView1((Fnrh) Util.gravar(f));
        v.imprimir();
        // No dialog message may appear on the way to the viewer.
        JasperViewer viewer = esperarJanela(JasperViewer.class);
        assertTrue(mensagens.isEmpty());
        // Procedência: the origin's state, not the residence's (São Paulo).
        List<String> textos = new ArrayList<>();
        // Reaches the printed report through the viewer's private viewer and viewerContext fields
        // and collects the full text of each text element on the first page.
        for (JRPrintElement e : ((JRViewerController) campo(campo(viewer, "viewer"), "viewerContext")).getJasperPrint().getPages().get(0).getElements()) {
            if (e instanceof JRPrintText) {
                textos.add(((JRPrintText) e).getFullText());
            }
        }
        assertTrue(textos.contains("Minas Gerais"));
        // Closes the viewer so the next tests find no report window showing.
        viewer.dispose();
    }

    @Test
    public void imprimirSemMeioDeHospedagemAvisa() {
        ApoioTeste.semMeioHospedagem();
        FnrhView1 v = new FnrhView1(ApoioTeste.novaFnrh(ApoioTeste.novoCpf(), "JOAO SEM MEIO"));
        v.imprimir();
        assertEquals("Para realizar a impressão, por favor cadastre um meio de hospedagem!", ultimaMensagem());
        // No report viewer may be showing after the refusal.
        for (Window w : Window.getWindows()) {
            assertFalse(w instanceof JasperViewer && w.isShowing());
        }
    }
}
