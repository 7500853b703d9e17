/*
 * Static helpers shared by the forms: named JPA queries and writes through one lazily created
 * EntityManager, combo box filling, required-field checks, week and month date ranges, mask
 * formatting and a properties file of preferences. Every query method first calls emInstancia,
 * which builds the EntityManager from the persistence unit named in the SnrhosView resource map.
 * gravar and excluir skip that call, so a query method must have run before them. Writes begin a
 * transaction on the shared manager and roll it back in a finally block when it is still active.
 */
package br.inf.id2.snrhos.util;

import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.Fnrh;
import br.inf.id2.snrhos.dominio.MeioHospedagem;
import br.inf.id2.snrhos.views.SnrhosView;

import java.beans.Beans;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class Util {

    /**
     * The one EntityManager all methods share; it is created once and not closed anywhere in this
     * class, so its persistence context keeps the entities it has loaded.
     */
    private static EntityManager em;

    /**
     * The factory and manager are built only when em is still null, so later calls reuse the same
     * instance.
     */
    private static void emInstancia() {
        if (em == null) {
            SnrhosApp app = Application.getInstance(SnrhosApp.class);
            ResourceMap resourceMap = app.getContext().getResourceMap(SnrhosView.class);
            em = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory(resourceMap.getString("entityManager.persistenceUnit")).createEntityManager();
        }
        if (!em.isOpen()) {
        }
    }

    /**
     * Runs a named query with no parameters and returns its rows as an array.
     */
    public static Object[] obterDominio(String namedQuery) {
        emInstancia();
        return em.createNamedQuery(namedQuery).getResultList().toArray();
    }

    /**
     * Binds each map entry as a named query parameter under its key. Null keys are skipped, and
     * the cast to Set<String> means a non-String key throws ClassCastException when the loop reads
     * it.
     */
    public static Object[] obterDominio(String namedQuery, Map parametros) {
        emInstancia();
        Query q = em.createNamedQuery(namedQuery);
        for (String parameto : (Set<String>) parametros.keySet()) {
            if (parameto != null) {
                q.setParameter(parameto, parametros.get(parameto));
            }
        }

        return q.getResultList().toArray();
    }

    /**
     * Same parameter binding as the map version of obterDominio, but the result List is returned
     * as is. Note the map comes first here and second there.
     */
    public static List obterDominioList(Map parametros, String namedQuery) {
        emInstancia();
        Query q = em.createNamedQuery(namedQuery);
        for (String parameto : (Set<String>) parametros.keySet()) {
            if (parameto != null) {
                q.setParameter(parameto, parametros.get(parameto));
            }
        }

        return q.getResultList();
    }

    public static List obterDominioList(String namedQuery) {
        emInstancia();
        return em.createNamedQuery(namedQuery).getResultList();
    }

    /**
     * getSingleResult throws NoResultException when nothing matches and NonUniqueResultException
     * when several rows do, so callers never get null for a missing row.
     */
    public static Object obterResultadoUnico(String namedQuery, Map<String, Object> filtros) {
        emInstancia();
        Query q = em.createNamedQuery(namedQuery);

        for (String p : filtros.keySet()) {
            if (p != null) {
                q.setParameter(p, filtros.get(p));
            }
        }

        return q.getSingleResult();
    }

    /**
     * Keeps a single MeioHospedagem row. With none it returns a new unsaved instance; with several
     * it deletes every row after the first. Example: three rows means indexes 1 and 2 are removed
     * and index 0 is returned.
     */
    public static MeioHospedagem obterMeioHospedagem() {
        emInstancia();
        Query q = em.createNamedQuery("MeioHospedagem.findAll");
        List l = q.getResultList();
        if (l.size() == 0) {
            return new MeioHospedagem();
        }

        if (q.getResultList().size() > 1) {
            for (int i = 1; i < l.size(); i++) {
                // Each removal is begun and committed on its own, so a failure partway leaves the
                // earlier deletes committed.
                em.getTransaction().begin();
                em.remove(l.get(i));
                em.getTransaction().commit();
            }
        }
        // The form saves through its own EntityManager, so the copy kept here is read again.
        em.refresh(l.get(0));
        return (MeioHospedagem) l.get(0);
    }

    /**
     * Index 0 always holds primeiroCampo, even when vetor is null, so it acts as the not-chosen
     * entry that getObrigatoriedade rejects through getSelectedIndex() == 0.
     */
    public static void povoarJComboBox(Object[] vetor, JComboBox comboBox, Object primeiroCampo) {
        comboBox.removeAllItems();
        comboBox.addItem(primeiroCampo);

        if (vetor == null) {
            return;
        }

        for (int i = 0; i < vetor.length; i++) {
            comboBox.addItem(vetor[i]);
        }
    }

    /**
     * Returns false at the first empty field and true only when none is empty; objects of other
     * types are ignored. JFormattedTextField and JPasswordField are JTextFields, so an empty one
     * is caught by the first test. The formatted branch therefore runs only on non-empty text,
     * where substring(0, 1) cannot fail, and a leading space there counts as an unfilled mask.
     */
    public static boolean getObrigatoriedade(Object[] campos) {
        for (int i = 0; i < campos.length; i++) {
            Object campo = campos[i];

            if ((campo instanceof JTextField) && (((JTextField) campo).getText() == null || ((JTextField) campo).getText().equalsIgnoreCase(""))) {
                return false;
            } else if (campo instanceof JFormattedTextField && (((JFormattedTextField) campo).getText() == null ||
                    ((JFormattedTextField) campo).getText().substring(0, 1).equalsIgnoreCase(" "))) {
                return false;
            }
            else if (campo instanceof JPasswordField && (((JPasswordField) campo).getText() == null || ((JPasswordField) campo).getText().equalsIgnoreCase(""))) {
                return false;
            } else if ((campo instanceof JComboBox) && (((JComboBox) campo).getSelectedItem() == null || ((JComboBox) campo).getSelectedItem().equals(" ") || ((JComboBox) campo).getSelectedIndex() == 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The named query must return one Long, such as the current highest id. A null or 0 result
     * gives "1"; otherwise the value plus one is returned, e.g. 41 gives "42".
     */
    public static String getProximoId(String namedQuery) {
        emInstancia();

        Long id = (Long) em.createNamedQuery(namedQuery).getSingleResult();

        if (id == null || id == 0) {
            return String.valueOf(1);
        }
        return String.valueOf(id + 1);
    }

    public static Object gravar(Object bean) {

        // An Fnrh is stamped with the logged-in user's login through setCpfRegistro before it is
        // saved.
        if (bean instanceof Fnrh) {
            ((Fnrh) bean).setCpfRegistro(Constantes.usuario.getLogin());
        }

        em.getTransaction().begin();
        try {
            // merge returns the managed copy, and that copy is what callers get back; the bean
            // passed in stays detached.
            Object b = em.merge(bean);

            em.getTransaction().commit();

            return b;
        } finally {
            // After a successful commit the transaction is no longer active, so this rolls back
            // only when merge or commit threw.
            desfazerSeAtiva();
        }
    }

    /**
     * A merge or remove that threw leaves the transaction open on the shared em, and every later
     * begin would throw. It is rolled back here.
     */
    private static void desfazerSeAtiva() {
        if (em.getTransaction().isActive()) {
            em.getTransaction().rollback();
        }
    }

    public static boolean excluir(Object bean) {

        if (bean instanceof Fnrh) {
            ((Fnrh) bean).setCpfRegistro(Constantes.usuario.getLogin());
            // An Fnrh is fetched again by id because remove needs a managed instance; if no row
            // has that id, find returns null and remove throws. Other beans are removed as passed,
            // so they must already be managed by em.
            bean = em.find(Fnrh.class, ((Fnrh) bean).getFnrhId());
        }
        em.getTransaction().begin();
        try {
            em.remove(bean);

            em.getTransaction().commit();
        } finally {
            desfazerSeAtiva();
        }

        // True is returned whenever no exception escaped; failures reach the caller as exceptions,
        // never as false.
        return true;
    }

    /**
     * Lists weeks as "NN - dd/MM/yyyy - dd/MM/yyyy". Week 1 starts on 1 January, and later weeks
     * run Monday to Sunday, whatever the default locale's first day of the week.
     */
    public static String[] semanasDoAno(int ano) {
        int anoVerify = ano;
        int count = 0;
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        String calendar = "";

        DateFormat dfmt = new SimpleDateFormat("dd/MM/yyyy");
        dfmt.setLenient(false);

        // Each pass builds one week; the loop stops after the first week whose Sunday falls in the
        // next year.
        while (anoVerify == ano) {
            count++;

            // Week 1 starts on 1 January itself. If that day is a Thursday, the week runs Thursday
            // to the following Sunday, four days.
            if (count == 1) {
                cal.set(Calendar.YEAR, ano);
                cal.set(Calendar.MONTH, 0);
                cal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                cal.set(Calendar.YEAR, ano);
                // Later weeks are found by WEEK_OF_YEAR, whose numbering also depends on the
                // default locale's minimal days in the first week.
                cal.set(Calendar.WEEK_OF_YEAR, count);
                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            }

            Date st = cal.getTime();


            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            Date en = cal.getTime();


            anoVerify = cal.get(Calendar.YEAR);

            // The last week is cut so it ends on 31 December of the requested year.
            if (anoVerify != ano) {

                try {
                    en = dfmt.parse("31/12/" + ano);
                } catch (ParseException e) {
                }
            }


            // Entries are joined with "X" and split again at the end. This works because the
            // formatted text holds only digits, spaces, "-" and "/".
            calendar += (String.format("%02d", count) + " - " + dfmt.format(st) + " - " + dfmt.format(en)) + "X";
        }
        return calendar.split("X");
    }

    /**
     * Walks the weeks exactly as the String version and keeps the start and end of week number
     * semana. A number outside the year's weeks leaves both entries null.
     */
    public static Date[] semanasDoAno(int ano, int semana) {
        Date[] intervaloSemana = new Date[2];

        int anoVerify = ano;
        int count = 0;
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);

        DateFormat dfmt = new SimpleDateFormat("dd/MM/yyyy");
        dfmt.setLenient(false);

        while (anoVerify == ano) {
            count++;

            if (count == 1) {
                cal.set(Calendar.YEAR, ano);
                cal.set(Calendar.MONTH, 0);
                cal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                cal.set(Calendar.YEAR, ano);
                cal.set(Calendar.WEEK_OF_YEAR, count);
                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            }

            Date st = cal.getTime();


            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            Date en = cal.getTime();


            anoVerify = cal.get(Calendar.YEAR);

            if (anoVerify != ano) {

                try {
                    en = dfmt.parse("31/12/" + ano);
                } catch (ParseException e) {
                }
            }


            if (count == semana) {
                intervaloSemana[0] = st;
                intervaloSemana[1] = en;
            }

        }
        return intervaloSemana;
    }

    /**
     * mes is 1-based, so 1 means January. The start is midnight on day 1; HOUR and HOUR_OF_DAY are
     * both set to 0, so the AM/PM field cannot push it to noon.
     */
    public static Date[] mesesDoAno(int ano, int mes) {
        Date[] intervaloMes = new Date[2];

        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.YEAR, ano);
        cal.set(Calendar.MONTH, mes - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        Date st = cal.getTime();

        // Milissegundo -1 do primeiro dia do mes seguinte: ultimo instante do mes
        cal.set(Calendar.YEAR, ano);
        // With mes 12, month 12 rolls into January of the next year, and the -1 millisecond brings
        // the end back to 31 December at 23:59:59.999.
        cal.set(Calendar.MONTH, mes);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, -1);
        Date en = cal.getTime();

        intervaloMes[0] = st;
        intervaloMes[1] = en;

        return intervaloMes;
    }

  
    /**
     * The characters 9, X and x in the mask are placeholders filled in order from valor; any that
     * are left are removed. Example: mask "999.999.999-99" and valor "12345" cuts the mask to 6
     * characters, giving "123.45". valor must be non-null unless verificaObrigatoriedade is true,
     * and the mask must be long enough for the cut.
     */
    public static String getValorMascarado(String mascara, String valor, boolean verificaObrigatoriedade) {

        if (verificaObrigatoriedade && (valor == null || valor.trim().equals(""))) {
            return "";
        }

        // The cut keeps room for separators: up to 4 characters keeps length + 1, 5 or 6 keeps +
        // 1, 7 to 9 keeps + 2, and more than 9 keeps + 3. For example, 10 digits give 13 mask
        // characters.
        if (valor.length() <= 4) {
            mascara = mascara.substring(0, valor.length() + 1);
        } else if (valor.length() > 9) {
            mascara = mascara.substring(0, valor.length() + 3);
        } else if (valor.length() > 6) {
            mascara = mascara.substring(0, valor.length() + 2);
        } else if (valor.length() > 4) {
            mascara = mascara.substring(0, valor.length() + 1);
        }

        String m = mascara.replaceAll("9", "#").toUpperCase().replaceAll("X", "#");

        for (int i = 0; i < valor.length(); i++) {
            m = m.replaceFirst("#", valor.substring(i, i + 1));
        }

        m = m.replaceAll("#", "");
        return m;
    }

    /**
     * Keeps only characters for which Character.isDigit is true, e.g. "123.456-78" becomes
     * "12345678".
     */
    public static String getApenasNumeros(String valor) {
        StringBuffer numeros = new StringBuffer();
        for (int j = 0; j < valor.length(); j++) {
            if (Character.isDigit(valor.charAt(j))) {
                numeros.append(valor.charAt(j));
            }
        }

        return numeros.toString();
    }

    /**
     * Loads the whole file, sets one key and writes every property back. If the file does not
     * exist, the read throws and false is returned, so this never creates the file.
     */
    public static boolean gravarPreferencia(String propriedade, String valor) {
        File f = new File(Constantes.LOCAL_PREFERENCIA);
        Properties prop = new Properties();

        try (FileInputStream is = new FileInputStream(f)) {
            prop.load(is);
            prop.setProperty(propriedade, valor);
            try (FileOutputStream os = new FileOutputStream(Constantes.LOCAL_PREFERENCIA)) {
                prop.store(os, "propriedades do snrhos");
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A missing key gives null, while an unreadable or absent file gives "".
     */
    public static String lerPreferencia(String propriedade) {
        File f = new File(Constantes.LOCAL_PREFERENCIA);
        Properties prop = new Properties();
        try (FileInputStream is = new FileInputStream(f)) {
            prop.load(is);
            return prop.getProperty(propriedade);
        } catch (IOException e) {
            return "";
        }
    }
    
    /**
     * A linear search with equals, so any Long of the same value matches; a null entry in dominio
     * throws NullPointerException.
     */
    public static boolean valorDominioValido(Long[] dominio, Long valor) {
        for (int i = 0; i < dominio.length; i++) {
            if (dominio[i].equals(valor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new SimpleDateFormat is made on each call, using the default locale and time zone.
     */
    public static String formatarData(Date dataHora, String formato) {

        DateFormat dateFormat = new SimpleDateFormat(formato);
        return dateFormat.format(dataHora);
    }

    public static Date converterStringParaData(String data, String mascara) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat(mascara);
        // Strict parsing rejects impossible values such as day 32 instead of rolling them into the
        // next month.
        dateFormat.setLenient(false);
        return dateFormat.parse(data);
    }
    
    

}
