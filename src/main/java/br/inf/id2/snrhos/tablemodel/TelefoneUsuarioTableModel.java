/*
 * Backs a one-column, read-only Swing table of TelefoneUsuario records that shows each phone
 * number. The constant TELEFONE, index 0, links the header array, the cell value and the String
 * column class. Any other column index throws IndexOutOfBoundsException. getTelefoneUsuario
 * returns the record behind a selected row.
 */
package br.inf.id2.snrhos.tablemodel;

import br.inf.id2.snrhos.dominio.TelefoneUsuario;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TelefoneUsuarioTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -4486408578121554754L;

    private static final int TELEFONE = 0;

    private List<TelefoneUsuario> listaTelefones;
    private String[] colunas = {"Telefone"};

    public TelefoneUsuarioTableModel() {
        listaTelefones = new ArrayList<TelefoneUsuario>();
    }

    /**
     * Keeps the caller's list, not a copy; later changes to it appear once the table repaints or
     * is notified.
     */
    public TelefoneUsuarioTableModel(List<TelefoneUsuario> listaTelefones) {
        this.listaTelefones = listaTelefones;
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return listaTelefones.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // List.get throws for a row index outside the list before the column switch is reached.
        TelefoneUsuario telefone = listaTelefones.get(rowIndex);

        switch (columnIndex) {

            case TELEFONE:
                return telefone.getNumeroTelefone();
            default:
                throw new IndexOutOfBoundsException("columnIndex out of bounds");
        }
    }

    @Override
    public String getColumnName(int columnIndex) {
        // Reads the one-element header array directly, so only index 0 is valid.
        return colunas[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {

        switch (columnIndex) {
            case TELEFONE:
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
     * Expects a model index; callers using a sorted view must convert the view row first.
     */
    public TelefoneUsuario getTelefoneUsuario(int index) {
        return listaTelefones.get(index);
    }

}
