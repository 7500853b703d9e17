/*
 * Shows Usuario records in a read-only Swing table with two String columns: login (headed as login
 * or CPF) and name. The column constants LOGIN_CPF = 0 and NOME_USUARIO = 1 must match the order
 * of the header array, because getValueAt, getColumnName and getColumnClass all index by them. A
 * column index beyond 1 throws IndexOutOfBoundsException, and getUsuario returns the record for a
 * chosen row.
 */
package br.inf.id2.snrhos.tablemodel;

import br.inf.id2.snrhos.dominio.Usuario;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class UsuarioTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 6791471364640536530L;

    private static final int LOGIN_CPF = 0;
    private static final int NOME_USUARIO = 1;

    private List<Usuario> listaUsuarios;
    private String[] colunas = {"Login / CPF", "Nome"};

    public UsuarioTableModel() {
        listaUsuarios = new ArrayList<Usuario>();
    }

    /**
     * Holds the given list by reference; it is read on every row count and cell request.
     */
    public UsuarioTableModel(List<Usuario> listaUsuarios) {
        this.listaUsuarios = listaUsuarios;
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return listaUsuarios.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // A row index outside the list throws from List.get before the column switch is reached.
        Usuario usuario = listaUsuarios.get(rowIndex);

        switch (columnIndex) {

            case LOGIN_CPF:
                // The first column shows getLogin(), under the header Login / CPF.
                return usuario.getLogin();
            case NOME_USUARIO:
                return usuario.getNome();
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
            case LOGIN_CPF:
                return String.class;
            case NOME_USUARIO:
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
     * Returns the record at the given model index; a sorted view's row must be converted to a
     * model index first.
     */
    public Usuario getUsuario(int index) {
        return listaUsuarios.get(index);
    }
}
