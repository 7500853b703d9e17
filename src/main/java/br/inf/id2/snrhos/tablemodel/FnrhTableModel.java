/*
 * Shows Fnrh records as a read-only Swing table with UH number, guest full name and status
 * columns. The header array and the column constants 0, 1 and 2 must stay in the same order,
 * because getValueAt, getColumnName and getColumnClass each index by the same number. Every column
 * reports String.class, and an unknown column index throws IndexOutOfBoundsException.
 */
package br.inf.id2.snrhos.tablemodel;

import br.inf.id2.snrhos.dominio.Fnrh;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class FnrhTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -8970281863558231790L;

    private static final int NUMERO_UH = 0;
    private static final int HOSPEDE = 1;
    private static final int STATUS = 2;

    private List<Fnrh> listaFnrh;
    private String[] colunas = {"Número UH", "Hóspede", "Status"};

    public FnrhTableModel() {
        listaFnrh = new ArrayList<Fnrh>();
    }

    /**
     * Stores the list by reference without firing a change event, so listeners learn of the data
     * only when the table first asks for it.
     */
    public FnrhTableModel(List<Fnrh> listaFnrh) {
        this.listaFnrh = listaFnrh;
    }

    @Override
    public int getRowCount() {
        return listaFnrh.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // The row is fetched before the column is checked, so a bad row index fails first with the
        // list's own exception.
        Fnrh fnrh = listaFnrh.get(rowIndex);

        switch (columnIndex) {

            case NUMERO_UH:
                return fnrh.getNumeroUh();
            case HOSPEDE:
                // A record whose getHospede() is null makes this cell throw NullPointerException.
                return fnrh.getHospede().getNomeCompleto();
            case STATUS:
                return fnrh.getStatus();
            default:
                throw new IndexOutOfBoundsException("columnIndex out of bounds");
        }
    }

    @Override
    public String getColumnName(int columnIndex) {
        return colunas[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case NUMERO_UH:
                return String.class;
            case HOSPEDE:
                return String.class;
            case STATUS:
                return String.class;
            default:
                throw new IndexOutOfBoundsException("columnIndex out of bounds");
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Returns the record at the given model index; a sorted or filtered view must convert its row
     * index first.
     */
    public Fnrh getFnrh(int index) {
        return listaFnrh.get(index);
    }
}
