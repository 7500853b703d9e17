package br.inf.id2.snrhos;

import br.inf.id2.snrhos.dominio.Cidade;
import br.inf.id2.snrhos.dominio.Estado;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.Hospede;
import br.inf.id2.snrhos.dominio.MeioHospedagem;
import br.inf.id2.snrhos.dominio.Pais;
import br.inf.id2.snrhos.dominio.Usuario;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;
import br.inf.id2.snrhos.views.FnrhView1;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;


import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Helpers of the tests: answers the program's JOptionPane dialogs from another thread and keeps
 * their messages, reads the forms' private fields, and saves the records a test starts from.
 */
public final class ApoioTeste {

    /** Messages of the dialogs answered so far, in order. */
    public static final List<String> mensagens = new CopyOnWriteArrayList<>();
    /** The answer a confirmation gets. */
    public static volatile int resposta = JOptionPane.YES_OPTION;

    private static final AtomicInteger sequencia = new AtomicInteger(100);
    private static final Set<JOptionPane> vistos = Collections.newSetFromMap(new WeakHashMap<JOptionPane, Boolean>());

    static {
        Thread respondedor = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(60);
                        SwingUtilities.invokeAndWait(new Runnable() {
                            public void run() {
                                responder();
                            }
                        });
                    } catch (Exception e) {
                        // the next round tries again
                    }
                }
            }
        });
        respondedor.setDaemon(true);
        respondedor.start();
    }

    private ApoioTeste() {
    }

    private static void responder() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                JOptionPane painel = procurar((Container) w, JOptionPane.class);
                // A dialog just shown resets its value once more, so it is answered a round later.
                if (painel != null && vistos.add(painel) == false && painel.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                    mensagens.add(String.valueOf(painel.getMessage()));
                    painel.setValue(painel.getOptionType() == JOptionPane.DEFAULT_OPTION ? JOptionPane.OK_OPTION : resposta);
                }
            }
        }
    }

    private static <T> T procurar(Container c, Class<T> tipo) {
        for (Component filho : c.getComponents()) {
            if (tipo.isInstance(filho)) {
                return tipo.cast(filho);
            }
            if (filho instanceof Container) {
                T achado = procurar((Container) filho, tipo);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }

    /** The button with this text inside c, for the buttons a screen keeps in no field. */
    public static JButton botao(Container c, String texto) {
        for (Component filho : c.getComponents()) {
            if (filho instanceof JButton && texto.equals(((JButton) filho).getText())) {
                return (JButton) filho;
            }
            if (filho instanceof Container) {
                JButton achado = botao((Container) filho, texto);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }

    /** Opens the database and logs the administrator in, as the start and LoginView1 do. */
    public static void iniciar() {
        mensagens.clear();
        resposta = JOptionPane.YES_OPTION;
        Constantes.usuario = usuario("fnrh");
    }

    public static Usuario usuario(String login) {
        Map<String, Object> parametros = new HashMap<>();
        parametros.put("login", login);
        return (Usuario) Util.obterResultadoUnico("Usuario.findByLogin", parametros);
    }

    /** The last dialog message, or null. */
    public static String ultimaMensagem() {
        return mensagens.isEmpty() ? null : mensagens.get(mensagens.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T campo(Object objeto, String nome) {
        try {
            Field f = objeto.getClass().getDeclaredField(nome);
            f.setAccessible(true);
            return (T) f.get(objeto);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs acao in a thread of its own, for a call that blocks on a modal dialog. */
    public static Thread emOutraThread(Runnable acao) {
        Thread t = new Thread(acao);
        t.start();
        return t;
    }

    /** Waits up to 10 s for a showing window of the given class. */
    public static <T extends Window> T esperarJanela(Class<T> tipo) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    return tipo.cast(w);
                }
            }
            Thread.sleep(40);
        }
        throw new AssertionError("janela não apareceu: " + tipo.getSimpleName());
    }

    /** A valid CPF, formatted as the forms keep it, new on each call. */
    public static String novoCpf() {
        String base = String.valueOf(123000000 + sequencia.incrementAndGet() * 7);
        for (int n = 9; n < 11; n++) {
            int soma = 0;
            for (int i = 0; i < n; i++) {
                soma += (base.charAt(i) - '0') * (n + 1 - i);
            }
            int resto = soma % 11;
            base += resto < 2 ? 0 : 11 - resto;
        }
        return base.substring(0, 3) + "." + base.substring(3, 6) + "." + base.substring(6, 9) + "-" + base.substring(9);
    }

    public static Pais brasil() {
        return new Pais(1058L, "BRASIL");
    }

    /** A Brazilian guest and an FNRH awaiting check-in, saved with Util.gravar. */
    public static Fnrh novaFnrh(String cpf, String nome) {
        Estado sp = new Estado(25L, "SP", "São Paulo", brasil());
        Hospede h = new Hospede(Long.valueOf(Util.getProximoId("Hospede.proximoID")));
        h.setNomeCompleto(nome);
        h.setCpf(cpf);
        h.setIdentidadeTipo("Carteira de Identidade");
        h.setIdentidadeNumero(cpf.replaceAll("[^0-9]", ""));
        h.setGenero("M");
        h.setNascimento(new Date(0));
        h.setNacionalidade(brasil());
        h.setPais(brasil());
        h.setEstado(sp);
        h.setCidade(new Cidade(25L, "São Paulo", sp));
        h = (Hospede) Util.gravar(h);
        Fnrh f = new Fnrh(Long.valueOf(Util.getProximoId("Fnrh.proximoID")));
        f.setHospede(h);
        f.setNumeroUh("101");
        f.setNumeroHospedes(1);
        f.setPrevEntrada(new Date());
        f.setPaisProcedencia(brasil());
        f.setPaisDestino(brasil());
        f.setEstadoDestino(sp);
        f.setCidadeProcedencia(new Cidade(25L, "São Paulo", sp));
        f.setCidadeDestino(new Cidade(25L, "São Paulo", sp));
        f.setLazer(1);
        f.setAviao(1);
        for (String flag : new String[]{"Negocio", "Congresso", "Parentes", "Estudos", "Religiao", "Saude", "Compras",
                "OutroMotivo", "Automovel", "Onibus", "Moto", "Navio", "Trem", "OutroMeioTransporte"}) {
            try {
                Fnrh.class.getMethod("set" + flag, Integer.class).invoke(f, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return (Fnrh) Util.gravar(f);
    }

    /**
     * A new FNRH form filled in as for a Brazilian adult living in BRASIL (state left at its
     * placeholder), one reason and one transport.
     */
    public static FnrhView1 formularioPreenchido(String nome, String cpf) {
        FnrhView1 v = new FnrhView1();
        v.novo();
        return preencher(v, nome, cpf);
    }

    /** Types the guest and stay of formularioPreenchido into the form v. */
    public static FnrhView1 preencher(FnrhView1 v, String nome, String cpf) {
        texto(v, "edNomeCompleto", nome);
        texto(v, "edCelularDdd", "61");
        texto(v, "edCelular", "999998888");
        ((JComboBox) campo(v, "drpPaisNacionalidade_1")).setSelectedItem(brasil());
        ((JComboBox) campo(v, "drpPais")).setSelectedItem(brasil());
        texto(v, "edNascimento", "01/01/1980");
        ((JComboBox) campo(v, "drpSexo")).setSelectedItem("Masculino");
        texto(v, "edCpf", cpf);
        ((JComboBox) campo(v, "edRgTipo")).setSelectedItem("PASSAPORTE");
        texto(v, "edRgNumero", "FB" + cpf.replaceAll("[^0-9]", ""));
        Estado sp = new Estado(25L, "SP", "São Paulo", brasil());
        for (String n : new String[]{"1", "2"}) {
            ((JComboBox) campo(v, "drpEstado" + n)).setSelectedItem(sp);
            ((JComboBox) campo(v, "drpCidade" + n)).setSelectedItem(new Cidade(25L, "São Paulo", sp));
        }
        ((JCheckBox) campo(v, "cbMotivoViagem1")).setSelected(true);
        ((JCheckBox) campo(v, "cbMeioTransporte1")).setSelected(true);
        texto(v, "edNumeroHospedes", "1");
        texto(v, "edUh", "102");
        texto(v, "edDataEntrada", "10/12/2026 14:00");
        return v;
    }

    /** Types texto into the screen's text field named campo. */
    public static void texto(Object tela, String campo, String texto) {
        ((JTextField) campo(tela, campo)).setText(texto);
    }

    /** Leaves no establishment registered. */
    public static void semMeioHospedagem() {
        for (Object m : Util.obterDominio("MeioHospedagem.findAll")) {
            Util.excluir(m);
        }
    }

    /** Registers the establishment. */
    public static MeioHospedagem meioHospedagem() {
        semMeioHospedagem();
        Estado df = new Estado(7L, "DF", "Distrito Federal", brasil());
        MeioHospedagem mh = new MeioHospedagem();
        mh.setCnpj("11.222.333/0001-81");
        mh.setRazaoSocial("POUSADA DO LAGO LTDA");
        mh.setNomeFantasia("Pousada do Lago");
        mh.setEndereco("SHTN TRECHO 1");
        mh.setCep("70800-200");
        mh.setTelefone("(61) 3333-4444");
        mh.setTipoMeioHospedagem("Pousada");
        mh.setEstado(df);
        mh.setCidade(new Cidade(7L, "Brasília", df));
        return (MeioHospedagem) Util.gravar(mh);
    }
}
