/*
 * Gathers fixed values, such as resource paths, the preferences file location, country codes and a
 * property key, next to public static mutable fields that screens share as global state. Those
 * fields hold the selected and returned guest, the current movement, FNRH records, the active
 * internal frame, the splash screen, the logged-in user and the dimensions w and h. Any class can
 * reassign them, so their values depend on the order in which screens run.
 */
package br.inf.id2.snrhos.util;

import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.Usuario;
import br.inf.id2.snrhos.views.TransparentSplashScreen;

import javax.swing.JInternalFrame;

public class Constantes {

    public static final char CARACTER_LIKE = '%';

    public static Hospede hospedeSelecionado = null;
    public static Hospede hospedeRetornado = null;

    public static movimentacao movimentacaoAtual = null;

    public static Fnrh fnrhCheck = null;

    public static Fnrh fnrhSelecionada = null;


    public static TransparentSplashScreen splashView = null;

    public static JInternalFrame formAtual = null;

    public static double w;
    public static double h;

    public static Usuario usuario;

    public static final String chave = "Bem vindo ao snrhos!";
    public static final int inte = 3;

    public static final String ADMIN_USUARIO = "fnrh";
    /**
     * Read once from the system property when the class loads, so it follows the running
     * platform's separator.
     */
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");
    public static final String LOCAL_PREFERENCIA = "dados/preferencias.properties";
    public static final String PREFERENCIA_LOCALIZACAO_GERACAO_ARQUIVO = "localizacao";

    /**
     * Starts as NENHUMA and holds whichever acao value code assigns later.
     */
    public static acao hospedeAcao = acao.NENHUMA;

    public static final String NACIONALIDADE_BRASILEIRA = "BRASIL";

    public static final String ICONE = "resources/iconeSNRH.png";

    public static final String ICONE_CHECKOUT = "resources/menu4_40.png";
    public static final String ICONE_CHECKIN = "resources/menu7_40.png";

    public static final String ICONE_CHECKOUT_TEXTO = "resources/Topo_CHECK.png";
    public static final String ICONE_CHECKIN_TEXTO = "resources/Topo_CHECKIN.png";

    /**
     * Country codes that PaisFacade.isMercoSul checks through Util.valorDominioValido.
     */
    public static final Long MERCOSUL[] = {1058L, 639L, 8451L, 8508L, 973L, 5894L, 2399L, 1694L, 1589L};

    public enum movimentacao {
        AGUARDANDO_CHECKIN,
        AGUARDANDO_CHECKOU,
        CHECKIN,
        CHECKOU
    };

    public static enum acao {
        INSERINDO, EDITANDO, NENHUMA
    }
}
