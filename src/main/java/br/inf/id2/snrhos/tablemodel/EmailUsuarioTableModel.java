/*
 * Presents a list of EmailUsuario as a one-column, read-only Swing table that shows each e-mail
 * address as a String. The cell, header and class lookups all use the column constant EMAIL at
 * index 0, and any other column index throws IndexOutOfBoundsException. getEmailUsuario returns
 * the record behind a selected row.
 */
package br.inf.id2.snrhos.tablemodel;

import br.inf.id2.snrhos.dominio.EmailUsuario;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class EmailUsuarioTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -672699379583203121L;

    private static final int EMAIL = 0;

    private List<EmailUsuario> listaEmails;
    private String[] colunas = {"E-Mail"};

    public EmailUsuarioTableModel() {
        listaEmails = new ArrayList<EmailUsuario>();
    }

    /**
     * Keeps the given list by reference; the row count and cells are read from it on each call.
     */
    public EmailUsuarioTableModel(List<EmailUsuario> listaEmails) {
        this.listaEmails = listaEmails;
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return listaEmails.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // A row index outside the list throws IndexOutOfBoundsException from List.get before the
        // column is checked.
        EmailUsuario email = listaEmails.get(rowIndex);

        switch (columnIndex) {

            case EMAIL:
                return email.getEmailUsuario();
            default:
                throw new IndexOutOfBoundsException("columnIndex out of bounds");
        }
    }

    @Override
    public String getColumnName(int columnIndex) {
        // Indexes the fixed one-element header array directly, so any index other than 0 throws
        // ArrayIndexOutOfBoundsException.
        return colunas[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {

        switch (columnIndex) {
            case EMAIL:
                return String.class;

            default:
                throw new IndexOutOfBoundsException("columnIndex out of bounds");
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public EmailUsuario getEmailUsuario(int index) {
        return listaEmails.get(index);
    }

}
