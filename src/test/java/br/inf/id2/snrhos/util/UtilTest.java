/*
 * Checks the static helpers behind the screens through their results: validation of CPF, CNPJ,
 * e-mail and phones, the upper-case field's paste limit, masking, the week and month ranges of
 * 2026, a preference round trip and two facade lookups. Only documentoExisteSoEmOutroHospede calls
 * ApoioTeste.iniciar and saves records.
 */
package br.inf.id2.snrhos.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.inf.id2.snrhos.ApoioTeste;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.facade.HospedeFacade;
import br.inf.id2.snrhos.facade.PaisFacade;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * The helpers the screens rest on: Validar, the masks, the weeks and months of a year, the
 * preferences file and the two facades.
 */
public class UtilTest {

    @Test
    public void validarCpfCnpjEmailETelefone() {
        // By the mod-11 rule of ApoioTeste.novoCpf, the digits 123456789 weigh to 210, remainder
        // 1, so the first check digit is 0; with it the next sum is 255, remainder 2, giving 9, so
        // 09 passes and 00 fails.
        assertTrue(Validar.CPF("123.456.789-09"));
        assertFalse(Validar.CPF("123.456.789-00"));
        // All-zero and all-two numbers fit their check digits by that same rule, so they must be
        // refused for repeating one digit.
        assertFalse(Validar.CPF("000.000.000-00"));
        assertFalse(Validar.CPF("222.222.222-22"));
        assertFalse(Validar.CPF("123.456.789"));
        assertTrue(Validar.CNPJ("11.222.333/0001-81"));
        assertFalse(Validar.CNPJ("11.222.333/0001-82"));
        assertFalse(Validar.CNPJ("00.000.000/0000-00"));
        assertTrue(Validar.validarEmail("reserva@pousada.com.br"));
        assertFalse(Validar.validarEmail("reserva@pousada"));
        assertTrue(Validar.validarCaracteresRepetidosTelefone("6133334444"));
        assertFalse(Validar.validarCaracteresRepetidosTelefone("1111111111"));
        assertTrue(Validar.validarCaracteresRepetidosTelefone("61999998888"));
        assertFalse(Validar.validarCaracteresRepetidosTelefone("11111111111"));
    }

    @Test
    public void campoMaiusculoCortaSoOTextoColado() {
        // The limit applies to each insertion, not the whole text: the six pasted letters are cut
        // to five and added after the two typed ones, giving seven, while -1 cuts nothing.
        JUpperTextField campo = new JUpperTextField(5);
        campo.setText("ab");
        campo.setCaretPosition(2);
        campo.replaceSelection("cdefgh");
        assertEquals("ABCDEFG", campo.getText());
        campo = new JUpperTextField(-1);
        campo.setText("sem corte");
        assertEquals("SEM CORTE", campo.getText());
    }

    @Test
    public void valorMascaradoPreencheAMascaraAteOValor() {
        assertEquals("123.456.789-09", Util.getValorMascarado("999.999.999-99", "12345678909", true));
        // The value fills the mask only as far as it reaches, so four digits stop just after the
        // first separator.
        assertEquals("123.4", Util.getValorMascarado("###.###.###-##", "1234", true));
        assertEquals("", Util.getValorMascarado("###.###.###-##", " ", true));
    }

    @Test
    public void semanasEMesesDoAno() {
        // Weeks are clipped to the year: 01/01 to 04/01, then 05/01 to 11/01 and on in seven-day
        // spans, ending with 28/12 to 31/12 as the 53rd; week 54 gives two null dates.
        String[] semanas = Util.semanasDoAno(2026);
        assertEquals(53, semanas.length);
        assertEquals("01 - 01/01/2026 - 04/01/2026", semanas[0]);
        assertEquals("53 - 28/12/2026 - 31/12/2026", semanas[52]);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
        Date[] segunda = Util.semanasDoAno(2026, 2);
        assertEquals("05/01/2026", df.format(segunda[0]).substring(0, 10));
        assertEquals("11/01/2026", df.format(segunda[1]).substring(0, 10));
        assertArrayEquals(new Date[2], Util.semanasDoAno(2026, 54));
        Date[] dezembro = Util.mesesDoAno(2026, 12);
        // A month runs from its first millisecond to its last.
        assertEquals("01/12/2026 00:00:00.000", df.format(dezembro[0]));
        assertEquals("31/12/2026 23:59:59.999", df.format(dezembro[1]));
        assertEquals("01/01/2026 00:00:00.000", df.format(Util.mesesDoAno(2026, 1)[0]));
    }

    @Test
    public void preferenciaGravadaELida() {
        assertTrue(Util.gravarPreferencia(Constantes.PREFERENCIA_LOCALIZACAO_GERACAO_ARQUIVO, "/tmp/fnrh"));
        assertEquals("/tmp/fnrh", Util.lerPreferencia(Constantes.PREFERENCIA_LOCALIZACAO_GERACAO_ARQUIVO));
        assertNull(Util.lerPreferencia("ausente"));
    }

    @Test
    public void documentoExisteSoEmOutroHospede() {
        ApoioTeste.iniciar();
        String cpf = ApoioTeste.novoCpf();
        Hospede h = ApoioTeste.novaFnrh(cpf, "ANA DOCUMENTO").getHospede();
        String numero = h.getIdentidadeNumero();
        h.setIdentidadeOrgao("SSP");
        h = (Hospede) Util.gravar(h);
        // Asked for a Hospede with id -1 the saved document is found, but asked for h itself, h's
        // own record does not count.
        assertTrue(HospedeFacade.documentoExiste(new Hospede(-1L), "Carteira de Identidade", numero, "SSP"));
        assertFalse(HospedeFacade.documentoExiste(h, "Carteira de Identidade", numero, "SSP"));
        assertFalse(HospedeFacade.documentoExiste(new Hospede(-1L), "", numero, "SSP"));
        assertTrue(HospedeFacade.documentoExiste(new Hospede(-1L), cpf));
        assertFalse(HospedeFacade.documentoExiste(h, cpf));
    }

    @Test
    public void mercosulPeloCodigoDoPais() {
        // 1058 is the code of ApoioTeste.brasil and 639 the code the form test saves as ARGENTINA.
        assertTrue(PaisFacade.isMercoSul(1058L));
        assertTrue(PaisFacade.isMercoSul(639L));
        assertFalse(PaisFacade.isMercoSul(2496L));
    }
}
