/*
 * Portuguese warning texts for the guest document rules: adults must give a CPF, minors one of
 * CPF, RG or birth certificate, MERCOSUL foreigners a passport or CIE, and other foreigners a
 * passport.
 */
package br.inf.id2.snrhos.util;

public class Mensagem {

    public static final String HOSPEDE_DOCUMENTO_OBRIGATORIO_CPF = "Atenção, o hóspede é MAIOR de 18 anos, informe um CPF, este documento é obrigatório.";
    public static final String HOSPEDE_DOCUMENTO_OBRIGATORIO_RG_OU_CPF_OU_CERTIDAONASCIMENTO = "Atenção, o hóspede é MENOR de 18 anos, informe apenas 01 (um) documento obrigatório: CPF ou RG (Registro Geral) ou Certidão de Nascimento.";
    /**
     * The \n splits this message over two lines when shown.
     */
    public static final String HOSPEDE_DOCUMENTO_OBRIGATORIO_PASSAPORTE_OU_CIE = "Atenção, o hóspede é estrangeiro e sua nacionalidade faz parte do bloco econômico MERCOSUL\nInforme apenas 01(um) documento obrigatório, PASSAPORTE ou CIE (Cédula de Identidade Estrangeira).";
    public static final String HOSPEDE_DOCUMENTO_OBRIGATORIO_PASSAPORTE = "Atenção, o hóspede é estrangeiro, informe o PASSAPORTE, este documento é obrigatório.";
    public static final String HOSPEDE_MENOR_18_ANOS = "Atenção, o hóspede é MENOR de 18 anos.";
}
