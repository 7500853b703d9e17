/*
 * Supplies a read-only Swing table of Fnrh records in three columns: UH number, guest full name
 * and a formatted date. One checkin flag sets both the third column's header and which date is
 * shown. In check-in mode the header and date are for the expected entry; otherwise they are for
 * the actual entry. Rows are read straight from the held list on every call.
 */
package br.inf.id2.snrhos.tablemodel;

import br.inf.id2.snrhos.dominio.Fnrh;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class CheckinCheckoutTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -8970281863558231790L;

    private static final int NUMERO_UH = 0;
    private static final int HOSPEDE = 1;
    private static final int ENTRADA = 2;

    private List<Fnrh> listaCheckinCheckout;
    private String[] colunas;
    /**
     * Defaults to false with the no-argument constructor, which selects the actual-entry header
     * and date.
     */
    private boolean checkin;

    public CheckinCheckoutTableModel() {
        listaCheckinCheckout = new ArrayList<Fnrh>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the table reads whatever that list
     * holds at render time.
     */
    public CheckinCheckoutTableModel(List<Fnrh> listaCheckinCheckout, boolean checkin) {
        this.checkin = checkin;
        this.listaCheckinCheckout = listaCheckinCheckout;
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return listaCheckinCheckout.size();
    }

    @Override
    public int getColumnCount() {
        // Rebuilds the header array through getColunas on each call, so colunas is filled before
        // getColumnName reads it.
        return getColunas().length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        Fnrh fnrh = listaCheckinCheckout.get(rowIndex);

        switch (columnIndex) {

            case NUMERO_UH:
                return fnrh.getNumeroUh();
            case HOSPEDE:
                return fnrh.getHospede().getNomeCompleto();
            case ENTRADA:
                // Each call creates a new formatter with day/month/year and 24-hour hour:minute.
                if (isCheckin()) {
                    return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(fnrh.getPrevEntrada());
                } else {
                    return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(fnrh.getEntrada());
                }
            default:
                throw new IndexOutOfBoundsException("columnIndex out of bounds");
        }
    }

    @Override
    public String getColumnName(int columnIndex) {
        // Reads the cached array, which stays null until getColunas has run once; reading a header
        // first throws NullPointerException.
        return colunas[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case NUMERO_UH:
                return String.class;
            case HOSPEDE:
                return String.class;
            case ENTRADA:
                return String.class;
            default:
                throw new IndexOutOfBoundsException("columnIndex out of bounds");
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public Fnrh getFnrh(int index) {
        return listaCheckinCheckout.get(index);
    }

    /**
     * Overwrites colunas on every call, so an array passed to setColunas lasts only until the next
     * call here.
     */
    public String[] getColunas() {
        if (isCheckin()) {
            colunas = new String[]{"Número UH", "Hóspede", "Previsão de Entrada"};
        } else {
            colunas = new String[]{"Número UH", "Hóspede", "Entrada"};
        }
        return colunas;
    }

    public void setColunas(String[] colunas) {
        this.colunas = colunas;
    }

    public boolean isCheckin() {
        return checkin;
    }

    public void setCheckin(boolean checkin) {
        this.checkin = checkin;
    }

}
